package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The store ids a receipt post names for one product.
 */
public class BaseOffer {
    public final String productId;

    public BaseOffer(String productId) {
        this.productId = productId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public Map toMap() {
        LinkedHashMap map = new LinkedHashMap();
        map.put("product_id", this.productId);
        return map;
    }
}
