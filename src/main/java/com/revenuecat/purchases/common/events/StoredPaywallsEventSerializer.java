/*
 * Provides the kotlinx serializer for stored paywalls events, kept as their raw JSON properties.
 */
package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendStoredEvent.Paywalls.
 */
public final class StoredPaywallsEventSerializer {
    /**
     * Decoding goes through Paywalls' properties constructor, which builds the inner
     * BackendEvent.Paywalls; encoding hands back its properties.
     */
    public static final KSerializer INSTANCE = new JsonObjectModelSerializer("paywalls", json -> new BackendStoredEvent.Paywalls((JsonObject) json), value -> ((BackendStoredEvent) value).properties);
}
