package unnamed;

/**
 * Holds the latest customer info the backend or the offline calculation gave.
 */
public final class IdentityManager {
    public StoreTransactionBuilder customerInfo;

    public final synchronized void update(StoreTransactionBuilder customerInfo) {
        this.customerInfo = customerInfo;
    }
}
