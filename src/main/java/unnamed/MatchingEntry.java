package unnamed;

/**
 * A data store's state once its data has been read.
 */
public final class MatchingEntry extends RankedEntry {
    public final Object value;

    public MatchingEntry(Object value, int rank) {
        super(rank);
        this.value = value;
    }
}
