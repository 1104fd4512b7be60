/*
 * Provides the kotlinx serializer for customer-center backend events, kept as their raw JSON
 * properties.
 */
package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendEvent.CustomerCenter.
 */
public final class CustomerCenterEventSerializer {
    /**
     * Decoding wraps the JSON object in a new CustomerCenter; encoding hands back its properties.
     */
    public static final KSerializer INSTANCE = new JsonObjectModelSerializer("customer_center", json -> new BackendEvent.CustomerCenter((JsonObject) json), value -> ((BackendEvent) value).properties);
}
