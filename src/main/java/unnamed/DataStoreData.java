package unnamed;

/**
 * A data store's state once its data has been read.
 */
public final class DataStoreData extends DataStoreState {
    public final Object value;

    public DataStoreData(Object value, int version) {
        super(version);
        this.value = value;
    }
}
