// Stands in for the Amazon Appstore SDK's PurchasingService. No Appstore runs here and it takes no
// payment: fulfillment notices are only recorded.
package com.amazon.device.iap;

import com.amazon.device.iap.model.FulfillmentResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PurchasingService {
    public static final Map<String, FulfillmentResult> fulfillments = new ConcurrentHashMap<>();

    private PurchasingService() {
    }

    public static void notifyFulfillment(String receiptId, FulfillmentResult result) {
        fulfillments.put(receiptId, result);
    }
}
