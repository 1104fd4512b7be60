package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendStoredEvent.CustomPaywall.
 */
public final class y {
    public static final KSerializer a = new JsonObjectModelSerializer("custom_paywall", json -> new BackendStoredEvent.CustomPaywall((JsonObject) json), value -> ((BackendStoredEvent) value).properties);
}
