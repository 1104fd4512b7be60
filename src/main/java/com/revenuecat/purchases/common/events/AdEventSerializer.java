/*
 * Supplies the kotlinx serializer for ad events, built from the "ad" string, a function that wraps
 * a JsonObject into BackendEvent.Ad, and one that returns an event's properties.
 */
package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendEvent.Ad.
 */
public final class AdEventSerializer {
    public static final KSerializer INSTANCE = new JsonObjectModelSerializer("ad", json -> new BackendEvent.Ad((JsonObject) json), value -> ((BackendEvent) value).properties);
}
