package unnamed;

/**
 * The value of a future that was cancelled.
 */
public final class CancellationValue {
    public final boolean wasInterrupted;

    public CancellationValue(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
