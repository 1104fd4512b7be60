/*
 * Holds the state of a suspended SuspendCalls.await call. On resumption it records the result,
 * sets the sign bit of labelBits, and calls await again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public CallSource source;
    public CallCache cache;
    public CallListener listener;
    public boolean restored;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        // The null and false arguments are passed as shown; await receives its state through this
        // continuation.
        return SuspendCalls.await(null, null, false, this);
    }

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }
}
