/*
 * Holds one store transaction as public final fields, each set once by the constructor.
 * PurchaseResultTask reads productIds, purchaseTime and purchaseToken from it to build the
 * transaction map that JavaScript receives.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A store transaction: the products bought, when, the store's token and state for it, and the
 * offer it was bought through.
 */
public final class ProductInfo {
    /**
     * A raw list. PurchaseResultTask sends only element 0 as the product identifier, so any
     * transaction that reaches it needs at least one id.
     */
    public final List productIds;
    public final ProductType type;
    /**
     * Sent to JavaScript unchanged, under the key purchaseDateMillis.
     */
    public final long purchaseTime;
    /**
     * Sent to JavaScript under the key transactionIdentifier.
     */
    public final String purchaseToken;
    public final PurchaseState purchaseState;
    public final Boolean isAutoRenewing;
    public final SubscriptionInfo subscriptionInfo;
    public final String storeUserId;
    public final String marketplace;
    public final String subscriptionOptionId;
    public final Object category;

    /**
     * The constructor keeps eleven of its sixteen arguments as fields.
     */
    public ProductInfo(String orderId, List productIds, ProductType type, long purchaseTime, String purchaseToken, PurchaseState purchaseState, Boolean isAutoRenewing, String signature, JSONObject originalJson, SubscriptionInfo subscriptionInfo, String storeUserId, PurchaseType purchaseType, String marketplace, String subscriptionOptionId, Map subscriptionOptionIdForProductIDs, Object category) {
        this.productIds = productIds;
        this.type = type;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.isAutoRenewing = isAutoRenewing;
        this.subscriptionInfo = subscriptionInfo;
        this.storeUserId = storeUserId;
        this.marketplace = marketplace;
        this.subscriptionOptionId = subscriptionOptionId;
        this.category = category;
    }
}
