/*
 * Shared singleton that reads a JSON object into a StackComponent and writes a StackComponent back
 * as the properties object it holds.
 */
package com.revenuecat.purchases.paywalls.components;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.json.JsonObject;

/**
 * StackComponent from and to its JSON properties.
 */
public final class StackComponentSerializer extends JsonObjectModelSerializer {
    public static final StackComponentSerializer INSTANCE = new StackComponentSerializer();

    private StackComponentSerializer() {
        // The reader casts its argument, so serializing a value that is not a StackComponent
        // throws ClassCastException.
        super(json -> new StackComponent((JsonObject) json), value -> ((StackComponent) value).properties);
    }
}
