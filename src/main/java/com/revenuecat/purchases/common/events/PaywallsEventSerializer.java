/*
 * Provides the kotlinx serializer for paywalls backend events, kept as their raw JSON properties.
 */
package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendEvent.Paywalls.
 */
public final class PaywallsEventSerializer {
    /**
     * Decoding wraps the JSON object in a new Paywalls; encoding hands back its properties.
     */
    public static final KSerializer INSTANCE = new JsonObjectModelSerializer("paywalls", json -> new BackendEvent.Paywalls((JsonObject) json), value -> ((BackendEvent) value).properties);
}
