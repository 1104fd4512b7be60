package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class SuspendWrapper extends RestrictedContinuationImpl {

    public SuspendWrapper(Continuation continuation) {
        super(continuation);
    }

    /**
     * Rethrows if result holds a failure; otherwise returns it unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
