package unnamed;

/**
 * Where a screen's events go: the event dispatcher, the React context and the view's tag.
 */
public final class EventEmitter {
    public final Object dispatcher;
    public final Object context;
    public final int surfaceId;

    public EventEmitter(Object dispatcher, Object context, int surfaceId) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.surfaceId = surfaceId;
    }
}
