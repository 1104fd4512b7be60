/*
 * Shared singleton that decodes a JSON object into a Border and encodes a Border by writing back
 * its properties; the nested Border class only holds that object.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.json.JsonObject;

/**
 * A component's border, as its JSON properties.
 */
public final class BorderSerializer extends JsonObjectModelSerializer {
    public static final BorderSerializer INSTANCE = new BorderSerializer();

    private BorderSerializer() {
        super(json -> new Border((JsonObject) json), value -> ((Border) value).properties);
    }

    public static final class Border {
        public final JsonObject properties;

        public Border(JsonObject properties) {
            this.properties = properties;
        }
    }
}
