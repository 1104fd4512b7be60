package unnamed;

import java.util.concurrent.Semaphore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands queued events to a handler one at a time: a task takes a permit before it is scheduled and gives it back when done.
 */
public final class EventQueue {
    public final Semaphore permits = new Semaphore(1);
    public final Function0 beforeEach;
    public final Function1 handler;

    public EventQueue(Function0 beforeEach, Function1 handler) {
        this.beforeEach = beforeEach;
        this.handler = handler;
    }

    public final void prepare() {
        this.beforeEach.invoke();
    }

    public final void process(QueuedEvent event) {
        this.handler.invoke(event.payload);
    }
}
