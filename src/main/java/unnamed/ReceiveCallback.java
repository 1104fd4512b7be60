package unnamed;

/**
 * Receives the customer info a request gave.
 */
public interface ReceiveCallback {
    void onReceived(StoreTransactionBuilder customerInfo);
}
