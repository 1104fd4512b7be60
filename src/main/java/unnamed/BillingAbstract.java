package unnamed;

/**
 * A store billing: getUpdateListener() is the listener told of purchase updates it
 * failed to deliver.
 */
public abstract class BillingAbstract {
    public ks3 listener;

    public final ks3 getUpdateListener() {
        return this.listener;
    }
}
