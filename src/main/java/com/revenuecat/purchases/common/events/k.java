package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendEvent.Paywalls.
 */
public final class k {
    public static final KSerializer a = new JsonObjectModelSerializer("paywalls", json -> new BackendEvent.Paywalls((JsonObject) json), value -> ((BackendEvent) value).properties);
}
