package unnamed;

/**
 * Follows the app between foreground and background; TaskRunnable kind 16 reports the session
 * when a pause lasts.
 */
public final class SessionLengthTracker {
    public static long sessionStartTime = System.currentTimeMillis();
    public final AnalyticsClient client;
    public final SessionConfig config;
    public boolean foreground;
    public boolean paused;

    public SessionLengthTracker(AnalyticsClient client, SessionConfig config) {
        this.client = client;
        this.config = config;
    }
}
