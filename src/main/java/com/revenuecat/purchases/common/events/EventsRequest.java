package com.revenuecat.purchases.common.events;

import java.util.List;

import unnamed.EventsRequestCompanion;

/**
 * The events posted to the events backend in one request (each as its JSON).
 */
public final class EventsRequest {
    public static final EventsRequestCompanion Companion = new EventsRequestCompanion();
    public final List events;

    public EventsRequest(List events) {
        this.events = events;
    }
}
