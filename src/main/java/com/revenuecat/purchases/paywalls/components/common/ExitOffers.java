package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.json.JsonObject;

/**
 * The offers shown when a user leaves a paywall, kept as its JSON object.
 */
public final class ExitOffers {
    public final JsonObject properties;

    public ExitOffers(JsonObject properties) {
        this.properties = properties;
    }
}
