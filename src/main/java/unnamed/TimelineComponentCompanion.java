package unnamed;

/**
 * TimelineComponent's companion.
 */
public final class TimelineComponentCompanion {
}
