package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendEvent.CustomPaywall.
 */
public final class e {
    public static final KSerializer a = new JsonObjectModelSerializer("custom_paywall", json -> new BackendEvent.CustomPaywall((JsonObject) json), value -> ((BackendEvent) value).properties);
}
