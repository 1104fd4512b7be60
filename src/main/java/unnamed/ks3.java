package unnamed;

/**
 * Hears about purchase updates the store could not deliver.
 */
public interface ks3 {
    void b(PurchasesError error);
}
