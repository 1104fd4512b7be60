package unnamed;

/**
 * The value of a future that failed.
 */
public final class FailureValue {
    public static final FailureValue FALLBACK = new FailureValue(new Throwable("Failure occurred while trying to finish a future."));
    public final Throwable exception;

    public FailureValue(Throwable exception) {
        this.exception = exception;
    }
}
