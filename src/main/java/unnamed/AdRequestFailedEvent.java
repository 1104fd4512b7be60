package unnamed;

/**
 * An ad request failed.
 */
public final class AdRequestFailedEvent extends AdEvent {
}
