package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;

public final class ReplayFlow extends JobSupport implements CompletableDeferred {
    /**
     * Wraps the throwable in a CompletedExceptionally with false and returns makeCompleting's result.
     */
    public final boolean completeExceptionally(Throwable throwable) {
        return this.makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(throwable, false));
    }

    @Override
    public final Object await(Continuation continuation) {
        return this.awaitInternal(continuation);
    }

    public ReplayFlow(boolean value) {
        super(value);
    }
}
