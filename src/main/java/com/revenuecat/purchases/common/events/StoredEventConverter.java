package com.revenuecat.purchases.common.events;

/**
 * Turns a stored event into the event an events request carries.
 */
public final class StoredEventConverter {
    public static Object toBackendEvent(BackendStoredEvent event) {
        return event.event;
    }
}
