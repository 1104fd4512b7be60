package unnamed;

/**
 * A data store's state and the version of the data it holds.
 */
public abstract class DataStoreState {
    public final int version;

    public DataStoreState(int version) {
        this.version = version;
    }
}
