package unnamed;

/**
 * Outcome of a connection attempt: its status code.
 */
public final class ConnectionOutcome {
    public final int statusCode;

    public ConnectionOutcome(int statusCode) {
        this.statusCode = statusCode;
    }
}
