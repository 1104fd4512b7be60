package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendEvent.CustomerCenter.
 */
public final class i {
    public static final KSerializer a = new JsonObjectModelSerializer("customer_center", json -> new BackendEvent.CustomerCenter((JsonObject) json), value -> ((BackendEvent) value).properties);
}
