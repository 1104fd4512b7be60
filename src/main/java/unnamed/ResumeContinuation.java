/*
 * Continuation that resumes SuspendTask.execute: it stores the resumed result and re-enters
 * execute with itself as the state holder.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTask owner;

    public ResumeContinuation(SuspendTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label and leaves the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
