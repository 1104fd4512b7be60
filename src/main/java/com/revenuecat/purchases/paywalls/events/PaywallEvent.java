package com.revenuecat.purchases.paywalls.events;

import unnamed.SubscriptionInfo;

/**
 * A paywall event: b_3 is its data.
 */
public final class PaywallEvent {
    public final Data b_3;

    public PaywallEvent(Data data) {
        this.b_3 = data;
    }

    /**
     * What a receipt post tells of this paywall.
     */
    public final PaywallPostReceiptData b() {
        return new PaywallPostReceiptData(this.b_3.a, this.b_3.b != null ? this.b_3.b.offeringIdentifier : null);
    }

    /**
     * a is the session id, b the offering shown, n and o the workflow and step ids.
     */
    public static final class Data {
        public final String a;
        public final SubscriptionInfo b;
        public final String n;
        public final String o;

        public Data(String sessionId, SubscriptionInfo offering, String workflowId, String stepId) {
            this.a = sessionId;
            this.b = offering;
            this.n = workflowId;
            this.o = stepId;
        }
    }
}
