package com.revenuecat.purchases.common.events;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A backend event as the events store keeps it, one JSON line each: its type and the event.
 */
public abstract class BackendStoredEvent {
    public final String type;
    public final BackendEvent event;

    BackendStoredEvent(String type, BackendEvent event) {
        this.type = type;
        this.event = event;
    }

    public final String toString() {
        try {
            return new JSONObject().put("type", this.type).put("event", this.event.json).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Ad extends BackendStoredEvent {
        public Ad(BackendEvent.Ad event) {
            super("ad", event);
        }
    }

    public static final class CustomPaywall extends BackendStoredEvent {
        public CustomPaywall(BackendEvent.CustomPaywall event) {
            super("custom_paywall", event);
        }
    }

    public static final class Workflows extends BackendStoredEvent {
        public Workflows(BackendEvent.Workflows event) {
            super("workflows", event);
        }
    }

    public static final class Paywalls extends BackendStoredEvent {
        public Paywalls(BackendEvent.Paywalls event) {
            super("paywalls", event);
        }
    }
}
