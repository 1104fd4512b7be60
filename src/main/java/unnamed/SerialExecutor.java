/*
 * Runs submitted commands strictly one at a time, in submission order, on the wrapped executor.
 * execute queues a wrapper whose finally block calls scheduleNext, so the next task starts even
 * when a command throws. Both methods lock this object.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its commands one after another on the given executor.
 */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final int kind;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        // Only starts the chain when nothing is active; otherwise the running task's scheduleNext
        // picks this one up.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
