package unnamed;

/**
 * Analytics settings read when the app goes to the background.
 */
public final class AnalyticsSettings {
    public boolean flushOnBackground = true;
}
