/*
 * Provides the kotlinx serializer for stored custom-paywall events, kept as their raw JSON
 * properties.
 */
package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendStoredEvent.CustomPaywall.
 */
public final class StoredCustomPaywallEventSerializer {
    /**
     * Decoding goes through CustomPaywall's properties constructor, which builds the inner
     * BackendEvent.CustomPaywall; encoding hands back its properties.
     */
    public static final KSerializer INSTANCE = new JsonObjectModelSerializer("custom_paywall", json -> new BackendStoredEvent.CustomPaywall((JsonObject) json), value -> ((BackendStoredEvent) value).properties);
}
