package unnamed;

/**
 * Told each time the customer info changes.
 */
public interface ReceiveListener {
    void onReceived(StoreTransactionBuilder customerInfo);
}
