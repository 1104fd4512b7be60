package com.revenuecat.purchases.common.events;

import kotlinx.serialization.json.JsonObject;

import unnamed.BackendEventCompanion;

/**
 * An event sent to the backend, written with its "type"; the fields of each kind are kept as JSON.
 */
public abstract class BackendEvent {
    public static final BackendEventCompanion Companion = new BackendEventCompanion();
    public final JsonObject properties;

    BackendEvent(JsonObject properties) {
        this.properties = properties;
    }

    public static final class Ad extends BackendEvent {
        public Ad(JsonObject properties) {
            super(properties);
        }
    }

    public static final class Checkpoint extends BackendEvent {
        public static final d Companion = new d();
        public Checkpoint(JsonObject properties) {
            super(properties);
        }
    }

    public static final class CustomPaywall extends BackendEvent {
        public CustomPaywall(JsonObject properties) {
            super(properties);
        }
    }

    public static final class CustomerCenter extends BackendEvent {
        public static final j Companion = new j();
        public CustomerCenter(JsonObject properties) {
            super(properties);
        }
    }

    public static final class Paywalls extends BackendEvent {
        public Paywalls(JsonObject properties) {
            super(properties);
        }
    }

    public static final class Workflows extends BackendEvent {
        public Workflows(JsonObject properties) {
            super(properties);
        }
    }
}
