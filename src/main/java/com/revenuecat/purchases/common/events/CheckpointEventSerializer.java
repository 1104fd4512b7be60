/*
 * Provides the kotlinx serializer for checkpoint backend events, kept as their raw JSON
 * properties.
 */
package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendEvent.Checkpoint.
 */
public final class CheckpointEventSerializer {
    /**
     * Decoding wraps the JSON object in a new Checkpoint; encoding hands back its properties.
     */
    public static final KSerializer INSTANCE = new JsonObjectModelSerializer("checkpoint", json -> new BackendEvent.Checkpoint((JsonObject) json), value -> ((BackendEvent) value).properties);
}
