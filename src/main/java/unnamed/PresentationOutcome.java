package unnamed;

/**
 * How a paywall presentation ended.
 */
public final class PresentationOutcome {
}
