package unnamed;

import java.util.List;

/**
 * A store transaction: the products bought, when, and the store's token for it.
 */
public final class ProductInfo {
    public final List productIds;
    public final long purchaseTime;
    public final String purchaseToken;

    public ProductInfo(List productIds, long purchaseTime, String purchaseToken) {
        this.productIds = productIds;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
    }
}
