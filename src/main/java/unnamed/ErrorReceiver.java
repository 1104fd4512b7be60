package unnamed;

/**
 * Receives the error a customer-info request ended with.
 */
public interface ErrorReceiver {
    void onError(PurchasesError error);
}
