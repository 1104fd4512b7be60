package unnamed;

/**
 * The clock that stamps scheduled events.
 */
public interface EventClock {
}
