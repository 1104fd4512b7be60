/*
 * Holds a test-store product's id, its product type and its default subscription option, all fixed
 * at construction and read through getters or the public id field.
 */
package unnamed;

/**
 * A product of the test store.
 */
public final class TestProduct {
    public final String productId;
    private final ProductType type;
    private final SubscriptionOption defaultOption;

    public TestProduct(String productId, ProductType type, SubscriptionOption defaultOption) {
        this.productId = productId;
        this.type = type;
        this.defaultOption = defaultOption;
    }

    public final ProductType getType() {
        return this.type;
    }

    public final SubscriptionOption getDefaultOption() {
        return this.defaultOption;
    }
}
