package unnamed;

/**
 * A change in how the paywall is presented.
 */
public final class PresentationUpdate {
}
