/*
 * Provides the kotlinx serializer for custom-paywall backend events, kept as their raw JSON
 * properties.
 */
package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendEvent.CustomPaywall.
 */
public final class CustomPaywallEventSerializer {
    /**
     * Decoding wraps the JSON object in a new CustomPaywall; encoding hands back its properties.
     */
    public static final KSerializer INSTANCE = new JsonObjectModelSerializer("custom_paywall", json -> new BackendEvent.CustomPaywall((JsonObject) json), value -> ((BackendEvent) value).properties);
}
