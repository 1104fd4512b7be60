package com.revenuecat.purchases.paywalls.events;

/**
 * Why an exit offer was shown; b() is the name the backend knows it by.
 */
public enum ExitOfferType {
    DISMISS("dismiss");

    private final String value;

    ExitOfferType(String value) {
        this.value = value;
    }

    public final String b() {
        return this.value;
    }
}
