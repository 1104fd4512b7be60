/*
 * Provides the kotlinx serializer for stored workflows events, kept as their raw JSON properties.
 */
package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendStoredEvent.Workflows.
 */
public final class StoredWorkflowsEventSerializer {
    /**
     * Decoding goes through Workflows' properties constructor, which builds the inner
     * BackendEvent.Workflows; encoding hands back its properties.
     */
    public static final KSerializer INSTANCE = new JsonObjectModelSerializer("workflows", json -> new BackendStoredEvent.Workflows((JsonObject) json), value -> ((BackendStoredEvent) value).properties);
}
