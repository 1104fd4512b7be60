package unnamed;

/**
 * A store billing: i() is the listener told of purchase updates it failed to deliver.
 */
public abstract class fp {
    public PurchaseUpdateFailureListener listener;

    public final PurchaseUpdateFailureListener i() {
        return this.listener;
    }
}
