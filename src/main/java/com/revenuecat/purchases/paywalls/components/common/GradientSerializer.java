/*
 * Shared singleton that reads a JSON object into a Gradient and writes a Gradient back by encoding
 * the properties it holds.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.json.JsonObject;

/**
 * A component's gradient, as its JSON properties.
 */
public final class GradientSerializer extends JsonObjectModelSerializer {
    public static final GradientSerializer INSTANCE = new GradientSerializer();

    private GradientSerializer() {
        // Both lambdas cast, so serializing a value that is not a Gradient throws
        // ClassCastException.
        super(json -> new Gradient((JsonObject) json), value -> ((Gradient) value).properties);
    }

    public static final class Gradient {
        public final JsonObject properties;

        public Gradient(JsonObject properties) {
            this.properties = properties;
        }
    }
}
