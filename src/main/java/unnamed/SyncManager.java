package unnamed;

/**
 * Purchase syncing: the diagnostics listener (may be null), the identity, the backend and the
 * receipt processor that reposts unsynced purchases.
 */
public final class SyncManager {
    public final Object listener;
    public final Object userSession;
    public final Object api;
    public final PurchaseReceiptProcessor receipts;

    public SyncManager(EventTracker listener, UserSession userSession, BackendApi api, PurchaseReceiptProcessor receipts) {
        this.listener = listener;
        this.userSession = userSession;
        this.api = api;
        this.receipts = receipts;
    }
}
