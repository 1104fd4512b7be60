package unnamed;

/**
 * Hears that customer info could not be computed offline.
 */
public interface zu0 {
    void d(PurchasesError error);
}
