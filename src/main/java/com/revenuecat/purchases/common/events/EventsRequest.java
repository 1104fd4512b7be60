package com.revenuecat.purchases.common.events;

import java.util.List;

/**
 * The events posted to the events backend in one request (each as its JSON).
 */
public final class EventsRequest {
    public final List events;

    public EventsRequest(List events) {
        this.events = events;
    }
}
