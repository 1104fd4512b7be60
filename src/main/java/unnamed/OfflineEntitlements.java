/*
 * Builds customer info on the device by walking every active purchase and every product id it
 * holds, and mapping each product to the entitlements it grants. Each entitlement is marked by
 * whether its purchase is in the PURCHASED state. The result goes to onSuccess. A single unknown
 * product instead ends the run through onError.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Computes customer info on the device from the store's active purchases when the backend cannot
 * answer. It is available once the products' entitlements are known.
 */
public final class OfflineEntitlements {
    /**
     * Entitlement names keyed by product id; null means the mapping is not known yet, which
     * isAvailable reports.
     */
    public final Map<String, List<String>> entitlementsByProduct;
    public final List<ProductInfo> activePurchases;

    public OfflineEntitlements(Map<String, List<String>> entitlementsByProduct, List<ProductInfo> activePurchases) {
        this.entitlementsByProduct = entitlementsByProduct;
        this.activePurchases = activePurchases;
    }

    /**
     * calculate reads the map without a null check, so callers need this to be true before calling
     * it.
     */
    public final boolean isAvailable() {
        return this.entitlementsByProduct != null;
    }

    public final void calculate(String appUserID, Function1 onSuccess, Function1 onError) {
        LinkedHashMap entitlements = new LinkedHashMap();
        for (ProductInfo purchase : this.activePurchases) {
            for (Object productId : purchase.productIds) {
                // A product missing from the map stops the whole run: onError fires once and
                // onSuccess is never called, even if other purchases were already mapped.
                List<String> granted = this.entitlementsByProduct.get(productId);
                if (granted == null) {
                    onError.invoke(new PurchasesError(ErrorCode.UnknownError, "No entitlements known for product " + productId));
                    return;
                }
                for (String entitlement : granted) {
                    // A later purchase granting the same entitlement replaces the earlier value
                    // but keeps its first insertion position. For example, A→[pro] purchased and
                    // then B→[pro] pending leaves pro built from false.
                    entitlements.put(entitlement, new EntryValue(purchase.purchaseState == PurchaseState.PURCHASED));
                }
            }
        }
        // With no active purchases, this is reached with an empty entitlement map.
        onSuccess.invoke(new StoreTransactionBuilder(appUserID, new EntryMapState(entitlements, EntryMode.VERIFIED_ON_DEVICE)));
    }
}
