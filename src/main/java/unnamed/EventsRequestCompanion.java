package unnamed;

/**
 * EventsRequest's companion.
 */
public final class EventsRequestCompanion {
}
