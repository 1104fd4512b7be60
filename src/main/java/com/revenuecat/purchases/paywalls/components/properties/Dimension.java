/*
 * Dimension keeps its JSON object as properties. A private static JsonObjectModelSerializer wraps
 * decoded objects in Dimension and writes back their properties, and Companion.serializer is the
 * only access to it, returning the same instance on every call.
 */
package com.revenuecat.purchases.paywalls.components.properties;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * How a stack lays out its children (direction, alignment, distribution).
 */
public final class Dimension {
    public static final Companion Companion = new Companion();
    private static final KSerializer serializer = new JsonObjectModelSerializer(json -> new Dimension((JsonObject) json), value -> ((Dimension) value).properties);
    public final JsonObject properties;

    public Dimension(JsonObject properties) {
        this.properties = properties;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer;
        }
    }
}
