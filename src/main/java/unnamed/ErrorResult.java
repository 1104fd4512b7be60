/*
 * Authentication state holding a purchases error, with equality, hashing and text all derived from
 * that error.
 */
package unnamed;

public final class ErrorResult extends AuthState {

    public final PurchasesError error;

    public ErrorResult(PurchasesError purchasesError) {
        this.error = purchasesError;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the same class with an equal error matches; subclasses of AuthState never do.
        return (obj instanceof ErrorResult) && this.error.equals(((ErrorResult) obj).error);
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(error=" + this.error + ')';
    }
}
