package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.json.JsonObject;

/**
 * How a Play Store plan change is made, kept as its JSON object.
 */
public final class ProductChangeConfig {
    public final JsonObject properties;

    public ProductChangeConfig(JsonObject properties) {
        this.properties = properties;
    }
}
