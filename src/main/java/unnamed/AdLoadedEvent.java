package unnamed;

/**
 * An ad loaded.
 */
public final class AdLoadedEvent extends AdEvent {
}
