package unnamed;

/**
 * An ad failed to load.
 */
public final class AdFailedToLoadEvent extends AdEvent {
    public Integer errorCode;
}
