package unnamed;

/**
 * An ad was clicked.
 */
public final class AdClickedEvent extends AdEvent {
}
