/*
 * Adapts a no-argument callback to a one-argument function: the argument is discarded and Unit is
 * returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: runs onComplete whatever it is invoked with.
 */
public final class CompletionAdapter implements Function1 {
    public final Function0 onComplete;
    public final int kind;

    public CompletionAdapter(Function0 onComplete, int kind) {
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ignored) {
        // The passed value, whatever it is and including null, is not forwarded.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
