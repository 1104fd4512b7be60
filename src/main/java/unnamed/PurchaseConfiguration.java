package unnamed;

/**
 * How the purchases SDK was configured: who posts receipts, and whether it finishes transactions
 * with the store itself.
 */
public final class PurchaseConfiguration {
    public final PlatformInfo platformInfo;
    public final boolean finishTransactions;

    public PurchaseConfiguration(PlatformInfo platformInfo, boolean finishTransactions) {
        this.platformInfo = platformInfo;
        this.finishTransactions = finishTransactions;
    }
}
