package com.revenuecat.purchases.ads.events.networking;

import unnamed.AdEventsRequestCompanion;

/**
 * The body that posts ad events.
 */
public final class AdEventsRequest {
    public static final AdEventsRequestCompanion Companion = new AdEventsRequestCompanion();
}
