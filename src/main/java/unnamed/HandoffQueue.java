package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor image work is handed to off the caller's thread.
 */
public final class HandoffQueue {
    public final Object executor;

    public HandoffQueue(Executor executor) {
        this.executor = executor;
    }
}
