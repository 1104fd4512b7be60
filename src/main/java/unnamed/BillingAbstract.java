package unnamed;

/**
 * A store billing: getUpdateListener() is the listener told of purchase updates it
 * failed to deliver.
 */
public abstract class BillingAbstract {
    public PurchaseUpdateFailureListener listener;

    public final PurchaseUpdateFailureListener getUpdateListener() {
        return this.listener;
    }
}
