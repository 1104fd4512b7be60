package unnamed;

/**
 * Hears about purchase updates the store could not deliver.
 */
public interface PurchaseUpdateFailureListener {
    void onPurchasesFailedToUpdate(PurchasesError error);
}
