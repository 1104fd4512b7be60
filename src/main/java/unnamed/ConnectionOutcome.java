package unnamed;

/**
 * The outcome of a connection attempt.
 */
public final class ConnectionOutcome {
}
