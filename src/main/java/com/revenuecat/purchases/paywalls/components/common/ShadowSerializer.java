/*
 * Shared singleton that wraps each decoded JSON object in a Shadow and encodes a Shadow as the
 * properties object it stores.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.json.JsonObject;

/**
 * A component's shadow, as its JSON properties.
 */
public final class ShadowSerializer extends JsonObjectModelSerializer {
    public static final ShadowSerializer INSTANCE = new ShadowSerializer();

    private ShadowSerializer() {
        // The reader casts its argument, so a value that is not a Shadow fails with
        // ClassCastException.
        super(json -> new Shadow((JsonObject) json), value -> ((Shadow) value).properties);
    }

    public static final class Shadow {
        public final JsonObject properties;

        public Shadow(JsonObject properties) {
            this.properties = properties;
        }
    }
}
