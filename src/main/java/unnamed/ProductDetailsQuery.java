package unnamed;

import java.util.Set;

/** A store query for the details of products of one type. */
public final class ProductDetailsQuery {
    public final String productType;
    public final Set<String> productIds;

    public ProductDetailsQuery(String productType, Set<String> productIds) {
        this.productType = productType;
        this.productIds = productIds;
    }
}
