package unnamed;

/**
 * An ad was closed, watched to the end or not.
 */
public final class AdClosedEvent extends AdEvent {
    public Boolean completed;
}
