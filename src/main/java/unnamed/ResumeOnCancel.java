/*
 * Links a child job to the job it is installed on. It reports that job as its parent and forwards
 * child cancellation to it. Because getOnCancelling returns true, invoke runs when that job starts
 * cancelling and tells the continuation that its parent was cancelled.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;

public final class ResumeOnCancel extends JobNode implements ChildHandle {
    public final ChildJob continuation;

    public ResumeOnCancel(ChildJob continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        // Passes the cause to the job this node is attached to, so the answer is that job's own
        // result.
        return getJob().childCancelled(cause);
    }

    @Override
    public final Job getParent() {
        return getJob();
    }

    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.continuation.parentCancelled(getJob());
    }
}
