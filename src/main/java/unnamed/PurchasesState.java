package unnamed;

/**
 * The purchases SDK's settings and flags: whether purchases may be restored from another store
 * account, and whether the store's billing flow is shown.
 */
public final class PurchasesState {
    public volatile boolean restoreEnabled;
    public volatile boolean billingFlowShown;

    public final PurchasesState snapshot() {
        PurchasesState copy = new PurchasesState();
        copy.restoreEnabled = this.restoreEnabled;
        copy.billingFlowShown = this.billingFlowShown;
        return copy;
    }
}
