package com.revenuecat.purchases.paywalls.events;

/**
 * What happened on a paywall; getValue() is the name the backend knows it by.
 */
public enum PaywallEventType {
    IMPRESSION("paywall_impression"),
    CANCEL("paywall_cancel"),
    CLOSE("paywall_close"),
    PURCHASE_INITIATED("paywall_purchase_initiated"),
    PURCHASE_ERROR("paywall_purchase_error"),
    EXIT_OFFER("paywall_exit_offer"),
    COMPONENT_INTERACTION("paywall_component_interaction");

    private final String value;

    PaywallEventType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
