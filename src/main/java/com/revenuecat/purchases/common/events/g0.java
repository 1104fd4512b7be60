package com.revenuecat.purchases.common.events;

/**
 * Turns a stored event into the event an events request carries.
 */
public final class g0 {
    public static Object a(BackendStoredEvent event) {
        return event.event;
    }
}
