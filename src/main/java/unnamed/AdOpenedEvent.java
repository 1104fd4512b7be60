package unnamed;

/**
 * An ad was opened.
 */
public final class AdOpenedEvent extends AdEvent {
}
