/*
 * Holds the minimum session length and the session timeout as plain ints, fixed at construction
 * and not range-checked.
 */
package unnamed;

/**
 * Which session lengths are tracked, in milliseconds.
 */
public final class SessionConfig {
    public final int minimumSessionDuration;
    public final int sessionTimeoutDuration;

    public SessionConfig(int minimumSessionDuration, int sessionTimeoutDuration) {
        this.minimumSessionDuration = minimumSessionDuration;
        this.sessionTimeoutDuration = sessionTimeoutDuration;
    }
}
