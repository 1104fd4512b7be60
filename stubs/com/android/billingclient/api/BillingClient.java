// Stands in for Google Play Billing's BillingClient. The store stand-in takes no payment: every purchase
// sheet is refused with BILLING_UNAVAILABLE (3), so no purchase completes. Its catalogue (product id to
// type, "inapp" or "subs") holds the products put in it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BillingClient {
    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final Map<String, String> catalogue = new ConcurrentHashMap<>();

    public List<String> queryProductDetails(String productType, Set<String> productIds) {
        List<String> found = new ArrayList<>();
        for (String id : productIds) {
            if (productType.equals(catalogue.get(id))) {
                found.add(id);
            }
        }
        return found;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(3, "Billing is unavailable: this store takes no payment.");
    }

    public static final class Builder {
        public BillingClient build() {
            return new BillingClient();
        }
    }
}
