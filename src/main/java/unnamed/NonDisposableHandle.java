/*
 * Singleton DisposableHandle and ChildHandle that does nothing. dispose is a no-op, it reports no
 * parent, and childCancelled returns false, so it never takes on a child's cancellation.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final void dispose() {
        return;
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
