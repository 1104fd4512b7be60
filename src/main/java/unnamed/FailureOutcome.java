/*
 * Holds one PurchasesError, fixed when the outcome is made.
 */
package unnamed;

/**
 * A failed result.
 */
public final class FailureOutcome {
    public final PurchasesError error;

    public FailureOutcome(PurchasesError error) {
        this.error = error;
    }
}
