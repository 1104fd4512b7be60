// Stands in for Google Play Billing's BillingFlowParams: what a purchase sheet is opened for.
package com.android.billingclient.api;

public final class BillingFlowParams {
    private BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
