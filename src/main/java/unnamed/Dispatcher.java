package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs the purchases SDK's backend requests off the caller's thread.
 */
public final class Dispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    public final void enqueue(Runnable task) {
        this.executor.execute(task);
    }
}
