package com.revenuecat.purchases.common.events;

import unnamed.EventsRequestCompanion;

/**
 * The body that posts backend events.
 */
public final class EventsRequest {
    public static final EventsRequestCompanion Companion = new EventsRequestCompanion();
}
