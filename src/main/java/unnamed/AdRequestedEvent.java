package unnamed;

/**
 * An ad was requested.
 */
public final class AdRequestedEvent extends AdEvent {
}
