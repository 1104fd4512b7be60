package unnamed;

/**
 * A screen whose events reach JavaScript through its emitter.
 */
public interface ScreenEvent {
    EventEmitter getEventEmitter$react_native_screens_release();
}
