package com.revenuecat.purchases.common.events;

import kotlinx.serialization.json.JsonObject;

import unnamed.BackendStoredEventCompanion;

/**
 * An event stored until sent to the backend, written with its "type"; the fields of each kind are kept as JSON.
 */
public abstract class BackendStoredEvent {
    public static final BackendStoredEventCompanion Companion = new BackendStoredEventCompanion();
    public final JsonObject properties;

    BackendStoredEvent(JsonObject properties) {
        this.properties = properties;
    }

    public static final class Ad extends BackendStoredEvent {
        public Ad(JsonObject properties) {
            super(properties);
        }
    }

    public static final class Checkpoint extends BackendStoredEvent {
        public Checkpoint(JsonObject properties) {
            super(properties);
        }
    }

    public static final class CustomPaywall extends BackendStoredEvent {
        public CustomPaywall(JsonObject properties) {
            super(properties);
        }
    }

    public static final class CustomerCenter extends BackendStoredEvent {
        public CustomerCenter(JsonObject properties) {
            super(properties);
        }
    }

    public static final class Paywalls extends BackendStoredEvent {
        public Paywalls(JsonObject properties) {
            super(properties);
        }
    }

    public static final class Workflows extends BackendStoredEvent {
        public Workflows(JsonObject properties) {
            super(properties);
        }
    }
}
