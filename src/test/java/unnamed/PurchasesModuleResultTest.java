/*
 * Checks that PurchaseResultHandler with mode 0, wrapping a bridge Promise through
 * PurchaseCallbackWrapper, resolves a purchase into a nested map or rejects when the transaction
 * is missing. The inline Promise stores resolved maps as HashMaps and rejections as "code message
 * userInfo" strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class PurchasesModuleResultTest {
    private final List<Object> settled = new ArrayList<>();
    private final Promise promise = new Promise() {
        public void resolve(Object value) { settled.add(((WritableMap) value).toHashMap()); }
        public void reject(String code, String message, WritableMap userInfo) { settled.add(code + " " + message + " " + userInfo.toHashMap()); }
    };
    /**
     * Customer info for user "u1" with one active entitlement "pro".
     */
    private final StoreTransactionBuilder customerInfo = new StoreTransactionBuilder("u1", new EntryMapState(new LinkedHashMap(Collections.singletonMap("pro", new EntryValue(true))), EntryMode.NOT_REQUESTED));

    @Test
    public void purchaseResolvesWithTransactionAndCustomerInfo() {
        new PurchaseResultHandler(new PurchaseCallbackWrapper(promise), 0).invoke(new ProductInfo("tok", Collections.singletonList("monthly"), ProductType.SUBS, 5L, "tok", PurchaseState.PURCHASED, true, null, null, null, null, PurchaseType.GOOGLE_PURCHASE, null, null, null, null), customerInfo);
        Map result = (Map) settled.get(0);
        // The resolved map carries productIdentifier, the transaction and the customer info, where
        // active entitlements are keyed by name.
        assertEquals("monthly", result.get("productIdentifier"));
        assertEquals("tok", ((Map) result.get("transaction")).get("transactionIdentifier"));
        assertEquals(true, ((Map) ((Map) ((Map) ((Map) result.get("customerInfo")).get("entitlements")).get("active")).get("pro")).get("isActive"));
    }

    @Test
    public void purchaseWithoutTransactionIsRejected() {
        new PurchaseResultHandler(new PurchaseCallbackWrapper(promise), 0).invoke(null, customerInfo);
        // A null transaction rejects with code 24 and an empty userInfo map.
        assertEquals("24 Error purchasing. Null transaction returned from a successful non-upgrade purchase. {}", settled.get(0));
    }
}
