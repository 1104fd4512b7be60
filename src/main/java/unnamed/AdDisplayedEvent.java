package unnamed;

/**
 * An ad was displayed.
 */
public final class AdDisplayedEvent extends AdEvent {
}
