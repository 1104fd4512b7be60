/*
 * Routes one value to a Completion: kind 0 calls onSuccess with it, and any other kind casts it to
 * PurchasesError and calls onError.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 hands a sync's customer info to the completion, kind 1 its error.
 */
public final class CompletionCallback implements Function1 {
    public final Completion completion;
    public final int kind;

    public CompletionCallback(Completion completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            this.completion.onSuccess(value);
        } else {
            // A value that is not a PurchasesError fails this cast with ClassCastException before
            // onError runs.
            this.completion.onError((PurchasesError) value);
        }
        return Unit.INSTANCE;
    }
}
