/*
 * Holds the state of a suspended call into SuspendOwner.run. On resumption it stores the result,
 * marks labelBits, and calls run again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public ContinuationState stateHolder;
    public ResultHelper helper;
    public Object result;
    public int labelBits;
    public final SuspendOwner owner;

    public ResultContinuation(SuspendOwner suspendOwner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits
        // unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
