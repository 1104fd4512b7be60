package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.json.JsonObject;

/**
 * The components of a paywall screen and their settings, kept as its JSON object.
 */
public final class ComponentsConfig {
    public final JsonObject properties;

    public ComponentsConfig(JsonObject properties) {
        this.properties = properties;
    }
}
