// Stands in for Google Play Billing's BillingFlowParams: what a purchase sheet is opened for (here the
// product id alone, in place of the store's product details).
package com.android.billingclient.api;

public final class BillingFlowParams {
    final String productId;

    private BillingFlowParams(String productId) {
        this.productId = productId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productId;

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(productId);
        }
    }
}
