package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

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

    // Runs task on the executor once the priority's delay has passed.
    public final void schedule(Function0 task, RequestPriority delay) {
        this.executor.execute(() -> {
            try {
                Thread.sleep(delay.delayMillis());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            task.invoke();
        });
    }
}
