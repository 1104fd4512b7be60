// Stands in for Google Play Billing's BillingClient. The store stand-in takes no payment: every purchase
// sheet is refused with BILLING_UNAVAILABLE (3), so no purchase completes.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public class BillingClient {
    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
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
