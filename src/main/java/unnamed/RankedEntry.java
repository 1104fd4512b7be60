package unnamed;

/**
 * A data store's state; rank is the version of the data it holds.
 */
public abstract class RankedEntry {
    public final int rank;

    public RankedEntry(int rank) {
        this.rank = rank;
    }
}
