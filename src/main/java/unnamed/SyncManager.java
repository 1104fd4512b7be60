package unnamed;

/**
 * Purchase syncing: the diagnostics listener (may be null), the identity and the backend.
 */
public final class SyncManager {
    public final Object listener;
    public final Object userSession;
    public final Object api;

    public SyncManager(EventTracker listener, UserSession userSession, BackendApi api) {
        this.listener = listener;
        this.userSession = userSession;
        this.api = api;
    }
}
