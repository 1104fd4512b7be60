package unnamed;

/**
 * The type of the products a billing query asks for.
 */
public final class BillingHolder {
    public final ProductType type;

    public BillingHolder(ProductType type) {
        this.type = type;
    }
}
