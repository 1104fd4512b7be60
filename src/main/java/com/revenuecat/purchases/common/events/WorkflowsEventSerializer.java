/*
 * Provides the kotlinx serializer for workflows backend events, kept as their raw JSON properties.
 */
package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendEvent.Workflows.
 */
public final class WorkflowsEventSerializer {
    /**
     * Decoding wraps the JSON object in a new Workflows; encoding hands back its properties.
     */
    public static final KSerializer INSTANCE = new JsonObjectModelSerializer("workflows", json -> new BackendEvent.Workflows((JsonObject) json), value -> ((BackendEvent) value).properties);
}
