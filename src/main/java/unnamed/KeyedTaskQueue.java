package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;

/**
 * Runs the tasks of one key one after another: the head of a key's queue is the running task; each task gets a completion to call when done.
 */
public final class KeyedTaskQueue {
    public final Map queues = new LinkedHashMap();

    public final void enqueue(String key, Function1 task) {
        boolean idle;
        synchronized (this.queues) {
            ArrayDeque pending = (ArrayDeque) this.queues.get(key);
            idle = pending == null;
            if (idle) {
                pending = new ArrayDeque();
                this.queues.put(key, pending);
            }
            pending.addLast(task);
        }
        if (idle) {
            task.invoke(new DeferredAction(new AtomicBoolean(false), this, key, 5));
        }
    }
}
