package unnamed;

/**
 * A store the purchases SDK buys through; purchases it reports go to the update listener.
 */
public abstract class BillingBase {
    private PurchaseUpdateListener updateListener;

    public final PurchaseUpdateListener getUpdateListener() {
        return this.updateListener;
    }

    public final void setUpdateListener(PurchaseUpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
