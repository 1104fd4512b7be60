package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendStoredEvent.Workflows.
 */
public final class e0 {
    public static final KSerializer a = new JsonObjectModelSerializer("workflows", json -> new BackendStoredEvent.Workflows((JsonObject) json), value -> ((BackendStoredEvent) value).properties);
}
