package com.revenuecat.purchases.paywalls.events;

import java.util.Date;
import java.util.UUID;

import unnamed.FeatureFlag;
import unnamed.SubscriptionInfo;

/**
 * A paywall event: creationData when it was made, b_3 its data, its type, and the component
 * interaction.
 */
public final class PaywallEvent implements FeatureFlag {
    public final CreationData creationData;
    public final Data b_3;
    public final PaywallEventType type;
    public final PaywallComponentInteractionData interaction;

    public PaywallEvent(Data data) {
        this(null, data, null, null);
    }

    public PaywallEvent(CreationData creationData, Data data, PaywallEventType type, PaywallComponentInteractionData interaction) {
        this.creationData = creationData;
        this.b_3 = data;
        this.type = type;
        this.interaction = interaction;
    }

    /**
     * What a receipt post tells of this paywall.
     */
    public final PaywallPostReceiptData b() {
        return new PaywallPostReceiptData(this.b_3.a, this.b_3.b != null ? this.b_3.b.offeringIdentifier : null);
    }

    public static final class CreationData {
        public final UUID id;
        public final Date date;

        public CreationData(UUID id, Date date) {
            this.id = id;
            this.date = date;
        }
    }

    /**
     * a is the paywall id, b the offering shown, n and o the workflow and step ids; the rest as
     * named.
     */
    public static final class Data {
        public final String a;
        public final SubscriptionInfo b;
        public final String n;
        public final String o;
        public Object paywallRevision;
        public UUID sessionId;
        public Object displayMode;
        public Object locale;
        public Object darkMode;
        public ExitOfferType exitOfferType;
        public Object exitOfferingId;
        public Object packageId;
        public Object productId;
        public Object errorCode;
        public Object errorMessage;
        public String placement;

        public Data(String paywallId, SubscriptionInfo offering, String workflowId, String stepId) {
            this.a = paywallId;
            this.b = offering;
            this.n = workflowId;
            this.o = stepId;
        }
    }
}
