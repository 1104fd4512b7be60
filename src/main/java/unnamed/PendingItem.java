package unnamed;

/**
 * An item waiting to be handed to a consumer.
 */
public interface PendingItem {
}
