package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.selects.SelectClause1;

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

    @Override
    public final boolean complete(Object value) {
        return this.makeCompleting$kotlinx_coroutines_core(value);
    }

    @Override
    public final Object getCompleted() {
        return this.getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    public final SelectClause1 getOnAwait() {
        return this.getOnAwaitInternal();
    }

    // Completing with a value finishes the deferred at once, as it has no body to wait for.
    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }

    public ReplayFlow(boolean value) {
        super(value);
    }
}
