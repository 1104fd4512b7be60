/*
 * Queues each command in workQueue and keeps up to maxConcurrency worker tasks on executor,
 * counting them in pendingWorkers.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs its commands on executor with at most maxConcurrency of them at once.
 */
public final class LimitedExecutor implements Executor {
    public final String name;
    public final Executor executor;
    public final int maxConcurrency;
    public final BlockingQueue workQueue;
    public final AtomicInteger pendingWorkers = new AtomicInteger(0);

    public LimitedExecutor(String name, int maxConcurrency, Executor executor, BlockingQueue workQueue) {
        this.name = name;
        this.maxConcurrency = maxConcurrency;
        this.executor = executor;
        this.workQueue = workQueue;
    }

    @Override
    public void execute(Runnable command) {
        // When a bounded queue is full, the command is rejected before any worker is started.
        if (!workQueue.offer(command)) {
            throw new RejectedExecutionException(name + " queue is full, size=" + workQueue.size());
        }
        startWorkerIfNeeded();
    }

    /**
     * Starts a worker (TaskRunnable kind 5) unless maxConcurrency are already running.
     */
    public void startWorkerIfNeeded() {
        int current = pendingWorkers.get();
        while (current < maxConcurrency) {
            // Compare-and-set claims a slot without a lock, and if another thread changed the
            // count first, the loop rereads it. With maxConcurrency 2 and a count of 2, no worker
            // starts and the command stays queued.
            if (pendingWorkers.compareAndSet(current, current + 1)) {
                executor.execute(new TaskRunnable(5, this));
                return;
            }
            current = pendingWorkers.get();
        }
    }
}
