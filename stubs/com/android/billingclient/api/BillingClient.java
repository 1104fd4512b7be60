// Stands in for Google Play Billing's BillingClient. The store stand-in takes no payment: every purchase
// sheet is refused with BILLING_UNAVAILABLE (3), so no purchase completes. Only a test may set paid: the
// sheet then answers OK and the listener hears the purchase of its product, which the store then holds for the
// app (in the app's data). Its catalogue (product id to type, "inapp" or "subs") holds the products put in it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    public static volatile boolean paid = false;
    private final PurchasesUpdatedListener listener;
    private final SharedPreferences owned;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
        this.owned = context.getSharedPreferences("billing_stand_in_purchases", Context.MODE_PRIVATE);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** The purchases the store holds for the app. */
    public List<Purchase> queryPurchases() throws JSONException {
        List<Purchase> purchases = new ArrayList<>();
        for (Object json : owned.getAll().values()) {
            purchases.add(new Purchase((String) json, ""));
        }
        return purchases;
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
        if (!paid) {
            return new BillingResult(3, "Billing is unavailable: this store takes no payment.");
        }
        BillingResult ok = new BillingResult(0, "");
        if (listener != null) {
            try {
                JSONObject json = new JSONObject().put("orderId", "GPA." + System.currentTimeMillis()).put("productIds", new JSONArray().put(params.productId))
                        .put("purchaseTime", System.currentTimeMillis()).put("purchaseToken", UUID.randomUUID().toString()).put("purchaseState", 0).put("autoRenewing", true);
                owned.edit().putString(json.getString("purchaseToken"), json.toString()).apply();
                listener.onPurchasesUpdated(ok, Collections.singletonList(new Purchase(json.toString(), "")));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return ok;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
