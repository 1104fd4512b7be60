package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class SuspendWrapper extends RestrictedContinuationImpl {

    public SuspendWrapper(Continuation continuation) {
        super(continuation);
    }

    /**
     * Rethrows if obj holds a failure; otherwise returns it unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
