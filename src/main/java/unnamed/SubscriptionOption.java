package unnamed;

/**
 * A way to buy a subscription product.
 */
public final class SubscriptionOption {
    private final String id;

    public SubscriptionOption(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
