package unnamed;

/**
 * Hears that customer info could not be computed offline.
 */
public interface OfflineCustomerInfoErrorListener {
    void onError(PurchasesError error);
}
