package com.revenuecat.purchases.paywalls.events;

/**
 * When an exit offer is shown.
 */
public enum ExitOfferType {
    DISMISS
}
