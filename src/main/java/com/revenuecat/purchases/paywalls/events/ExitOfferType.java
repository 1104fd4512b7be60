package com.revenuecat.purchases.paywalls.events;

/**
 * Why an exit offer was shown; getValue() is the name the backend knows it by.
 */
public enum ExitOfferType {
    DISMISS("dismiss");

    private final String value;

    ExitOfferType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
