/*
 * Wraps a PurchasesError as the error case of ResultState, with value equality: two instances are
 * equal exactly when their errors match under Intrinsics.areEqual, hashCode comes from the error,
 * and toString renders as Error(error=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ResultState {
    public final PurchasesError error;

    public ErrorState(PurchasesError error) {
        super();
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState state = (ErrorState) other;
        if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
