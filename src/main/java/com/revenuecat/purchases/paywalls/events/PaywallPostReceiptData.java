package com.revenuecat.purchases.paywalls.events;

/**
 * The paywall session a purchase came from, posted with its receipt.
 */
public final class PaywallPostReceiptData {
    public final String sessionId;
    public final String offeringId;

    public PaywallPostReceiptData(String sessionId, String offeringId) {
        this.sessionId = sessionId;
        this.offeringId = offeringId;
    }
}
