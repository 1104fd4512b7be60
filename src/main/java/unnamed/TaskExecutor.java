/*
 * Runs commands in one of four ways chosen by mode: inline with a per-thread nesting limit,
 * through a delegate executor with each command wrapped, posted to a handler held by a registry,
 * or posted to a main-looper handler. The one-argument constructor builds only the main-looper
 * handler for mode 3, so the other modes get their state from the two-argument constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final int mode;
    public Object state;

    public TaskExecutor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 3: {
                MainHandler mainHandler = new MainHandler(Looper.getMainLooper(), 2, false);
                Looper.getMainLooper();
                this.state = mainHandler;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Undoes one nesting level for the current thread and removes the thread-local entry at zero,
     * so an idle thread keeps no value; for example, depth 1 becomes 0 and is removed.
     */
    public void decrementDepth() {
        ThreadLocal threadLocal = (ThreadLocal) this.state;
        Integer depth = (Integer) threadLocal.get();
        int newDepth = (depth == null ? Integer.valueOf(0) : depth).intValue() - 1;
        if (newDepth == 0) {
            threadLocal.remove();
        } else {
            threadLocal.set(Integer.valueOf(newDepth));
        }
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0: {
                ThreadLocal threadLocal = (ThreadLocal) this.state;
                Integer depth = (Integer) threadLocal.get();
                int newDepth = (depth == null ? Integer.valueOf(0) : depth).intValue() + 1;
                threadLocal.set(Integer.valueOf(newDepth));
                // Runs inline up to 15 nested levels, then hands off to avoid deep recursion
                try {
                    // Example: the sixteenth nested call on one thread sees depth 16 and goes to
                    // the shared executor instead of running inline.
                    if (newDepth > 15) {
                        ExecutorHolder.INSTANCE.executor.execute(command);
                    } else {
                        command.run();
                    }
                } finally {
                    decrementDepth();
                }
                break;
            }
            case 1: {
                ((Executor) this.state).execute(new RunnableWrapper(command, 0));
                break;
            }
            case 2: {
                ((Handler) ((ViewModelRegistry) this.state).context).post(command);
                break;
            }
            default: {
                ((MainHandler) this.state).post(command);
                break;
            }
        }
    }

    public TaskExecutor(int mode, Object delegate) {
        this.mode = mode;
        this.state = delegate;
    }
}
