package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A product details query: the product ids, and the store call that answers them.
 */
public final class ProductQueryContext {
    public final Set productIds;
    public final Function1 query;

    public ProductQueryContext(Set productIds, Function1 query) {
        this.productIds = productIds;
        this.query = query;
    }
}
