package com.revenuecat.purchases.paywalls.components;

/** A paywall's purchase button; here only its method, of which an unknown one is kept as Unknown. */
public final class PurchaseButtonComponent {
    public interface Method {
        final class Unknown implements Method {
            public static final Unknown INSTANCE = new Unknown();

            private Unknown() {
            }
        }
    }
}
