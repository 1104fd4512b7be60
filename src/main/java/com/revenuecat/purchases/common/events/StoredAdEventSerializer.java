/*
 * Provides the kotlinx serializer for stored ad events, kept as their raw JSON properties.
 */
package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendStoredEvent.Ad.
 */
public final class StoredAdEventSerializer {
    /**
     * Decoding goes through Ad's properties constructor, which builds the inner BackendEvent.Ad;
     * encoding hands back its properties.
     */
    public static final KSerializer INSTANCE = new JsonObjectModelSerializer("ad", json -> new BackendStoredEvent.Ad((JsonObject) json), value -> ((BackendStoredEvent) value).properties);
}
