package unnamed;

/**
 * AdEventsRequest's companion.
 */
public final class AdEventsRequestCompanion {
}
