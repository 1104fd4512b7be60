/*
 * Provides the kotlinx serializer for stored customer-center events, kept as their raw JSON
 * properties.
 */
package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendStoredEvent.CustomerCenter.
 */
public final class StoredCustomerCenterEventSerializer {
    /**
     * Decoding goes through CustomerCenter's properties constructor, which builds the inner
     * BackendEvent.CustomerCenter; encoding hands back its properties.
     */
    public static final KSerializer INSTANCE = new JsonObjectModelSerializer("customer_center", json -> new BackendStoredEvent.CustomerCenter((JsonObject) json), value -> ((BackendStoredEvent) value).properties);
}
