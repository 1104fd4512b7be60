package unnamed;

/**
 * An event waiting in an event queue.
 */
public final class QueuedEvent {
    public final Object payload;

    public QueuedEvent(Object payload) {
        this.payload = payload;
    }
}
