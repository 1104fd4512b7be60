package com.revenuecat.purchases.paywalls.events;

import java.util.Date;
import java.util.UUID;

import unnamed.FeatureFlag;
import unnamed.SubscriptionInfo;

/**
 * A paywall event: a_4 when it was made, b_3 its data, c its type, d the component interaction.
 */
public final class PaywallEvent implements FeatureFlag {
    public final CreationData a_4;
    public final Data b_3;
    public final PaywallEventType c;
    public final PaywallComponentInteractionData d;

    public PaywallEvent(Data data) {
        this(null, data, null, null);
    }

    public PaywallEvent(CreationData creationData, Data data, PaywallEventType type, PaywallComponentInteractionData interaction) {
        this.a_4 = creationData;
        this.b_3 = data;
        this.c = type;
        this.d = interaction;
    }

    /**
     * What a receipt post tells of this paywall.
     */
    public final PaywallPostReceiptData b() {
        return new PaywallPostReceiptData(this.b_3.a, this.b_3.b != null ? this.b_3.b.offeringIdentifier : null);
    }

    public static final class CreationData {
        public final UUID a;
        public final Date b_3;

        public CreationData(UUID id, Date date) {
            this.a = id;
            this.b_3 = date;
        }
    }

    /**
     * a is the session id, b the offering shown, n and o the workflow and step ids; d is the
     * paywall session, c, e, f, g the revision, display mode, locale and dark mode, h the exit offer
     * shown, i to m the exit offering, package, product and error, p the placement.
     */
    public static final class Data {
        public final String a;
        public final SubscriptionInfo b;
        public final String n;
        public final String o;
        public Object c;
        public UUID d;
        public Object e;
        public Object f;
        public Object g;
        public ExitOfferType h;
        public Object i;
        public Object j;
        public Object k;
        public Object l;
        public Object m;
        public String p;

        public Data(String sessionId, SubscriptionInfo offering, String workflowId, String stepId) {
            this.a = sessionId;
            this.b = offering;
            this.n = workflowId;
            this.o = stepId;
        }
    }
}
