package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.json.JsonObject;

import unnamed.StackComponentCompanion;

/**
 * A stack of components, kept as its JSON properties.
 */
public final class StackComponent {
    public static final StackComponentCompanion Companion = new StackComponentCompanion();
    public final JsonObject properties;

    public StackComponent(JsonObject properties) {
        this.properties = properties;
    }
}
