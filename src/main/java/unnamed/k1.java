package unnamed;

import java.util.concurrent.Executor;

/**
 * A listener of a future with the executor it runs on, linked into the future's listener stack.
 */
public final class k1 {
    public static final k1 TOMBSTONE = new k1(null, null);
    public final Runnable task;
    public final Executor executor;
    public k1 next;

    public k1(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
