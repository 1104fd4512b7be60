/*
 * One shared instance that maps between JSON objects and Stroke, the nested holder whose only
 * field is that object.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.json.JsonObject;

/**
 * A component's stroke, as its JSON properties.
 */
public final class StrokeSerializer extends JsonObjectModelSerializer {
    public static final StrokeSerializer INSTANCE = new StrokeSerializer();

    private StrokeSerializer() {
        // A value that is not a Stroke fails the reader's cast when it is serialized.
        super(json -> new Stroke((JsonObject) json), value -> ((Stroke) value).properties);
    }

    public static final class Stroke {
        public final JsonObject properties;

        public Stroke(JsonObject properties) {
            this.properties = properties;
        }
    }
}
