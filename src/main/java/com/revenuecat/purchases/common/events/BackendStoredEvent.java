/*
 * Wraps each backend event with a fixed kind string so the events store can keep it as one JSON
 * line. toString writes {"type": kind, "event": event JSON}, the shape EventsManager.event reads
 * back by switching on "type". Each subclass fixes one kind, and given only properties it builds
 * the matching BackendEvent itself.
 */
package com.revenuecat.purchases.common.events;

import kotlinx.serialization.json.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackendStoredEventCompanion;

/**
 * A backend event as the events store keeps it, one JSON line each: its type and the event. The
 * companion's serializer writes it with its "type" and the event's fields.
 */
public abstract class BackendStoredEvent {
    public static final BackendStoredEventCompanion Companion = new BackendStoredEventCompanion();
    public final String type;
    public final BackendEvent event;
    /**
     * Shares the wrapped event's properties object, which the Stored*EventSerializer classes hand
     * over when encoding.
     */
    public final JsonObject properties;

    BackendStoredEvent(String type, BackendEvent event) {
        this.type = type;
        this.event = event;
        this.properties = event.properties;
    }

    public final String toString() {
        try {
            // Keys must stay "type" and "event": EventsManager.event reads exactly these, and a
            // line it cannot read is not sent but is still dropped with its batch.
            return new JSONObject().put("type", this.type).put("event", this.event.json).toString();
        } catch (JSONException e) {
            // toString cannot declare the checked JSONException, so it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static final class Ad extends BackendStoredEvent {
        public Ad(BackendEvent.Ad event) {
            // Kind strings match the cases in EventsManager.event; a renamed kind would make new
            // lines unreadable there.
            super("ad", event);
        }

        public Ad(JsonObject properties) {
            // Wraps the properties in a new BackendEvent of the same kind.
            this(new BackendEvent.Ad(properties));
        }
    }

    public static final class Checkpoint extends BackendStoredEvent {
        /**
         * Checkpoint and CustomerCenter build only from properties and have no constructor taking
         * an existing event.
         */
        public Checkpoint(JsonObject properties) {
            super("checkpoint", new BackendEvent.Checkpoint(properties));
        }
    }

    public static final class CustomPaywall extends BackendStoredEvent {
        public CustomPaywall(BackendEvent.CustomPaywall event) {
            super("custom_paywall", event);
        }

        public CustomPaywall(JsonObject properties) {
            this(new BackendEvent.CustomPaywall(properties));
        }
    }

    public static final class CustomerCenter extends BackendStoredEvent {
        public CustomerCenter(JsonObject properties) {
            super("customer_center", new BackendEvent.CustomerCenter(properties));
        }
    }

    public static final class Paywalls extends BackendStoredEvent {
        public Paywalls(BackendEvent.Paywalls event) {
            super("paywalls", event);
        }

        public Paywalls(JsonObject properties) {
            this(new BackendEvent.Paywalls(properties));
        }
    }

    public static final class Workflows extends BackendStoredEvent {
        public Workflows(BackendEvent.Workflows event) {
            super("workflows", event);
        }

        public Workflows(JsonObject properties) {
            this(new BackendEvent.Workflows(properties));
        }
    }
}
