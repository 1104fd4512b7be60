package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A store purchases query: the product type, and the store call that answers it.
 */
public final class BillingQueryContext {
    public final String productType;
    public final Function1 query;

    public BillingQueryContext(String productType, Function1 query) {
        this.productType = productType;
        this.query = query;
    }
}
