/*
 * Models a paywall button's actions as subclasses of Action, and a navigation destination kept as
 * raw JSON with its own serializer reached through Destination.Companion.
 */
package com.revenuecat.purchases.paywalls.components;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

import unnamed.ButtonComponentCompanion;

/**
 * A button and the action it runs.
 */
public final class ButtonComponent {
    public static final ButtonComponentCompanion Companion = new ButtonComponentCompanion();

    /**
     * CloseWorkflow, NavigateBack, RestorePurchases, Unknown and WorkflowTrigger carry no data, so
     * each is a shared singleton compared by identity.
     */
    public abstract static class Action {

        public static final class CloseWorkflow extends Action {
            public static final CloseWorkflow INSTANCE = new CloseWorkflow();
        }

        public static final class NavigateBack extends Action {
            public static final NavigateBack INSTANCE = new NavigateBack();
        }

        public static final class RestorePurchases extends Action {
            public static final RestorePurchases INSTANCE = new RestorePurchases();
        }

        public static final class Unknown extends Action {
            public static final Unknown INSTANCE = new Unknown();
        }

        public static final class WorkflowTrigger extends Action {
            public static final WorkflowTrigger INSTANCE = new WorkflowTrigger();
        }

        /**
         * NavigateTo is the only action here without an INSTANCE; it exposes a companion instead.
         */
        public static final class NavigateTo extends Action {
            public static final NavigateToCompanion Companion = new NavigateToCompanion();
        }
    }

    /** Where a navigate-to action goes, kept as its JSON object. */
    public static final class Destination {
        public static final Companion Companion = new Companion();
        /**
         * Decoding wraps the JSON object in a new Destination; encoding hands back its properties
         * object.
         */
        private static final KSerializer serializer = new JsonObjectModelSerializer(json -> new Destination((JsonObject) json), value -> ((Destination) value).properties);
        public final JsonObject properties;

        public Destination(JsonObject properties) {
            this.properties = properties;
        }

        public static final class Companion {
            /**
             * Returns the one static serializer, so every caller shares the same instance.
             */
            public final KSerializer serializer() {
                return serializer;
            }
        }
    }
}
