/*
 * Provides the kotlinx serializer for stored checkpoint events, kept as their raw JSON properties.
 */
package com.revenuecat.purchases.common.events;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer of BackendStoredEvent.Checkpoint.
 */
public final class StoredCheckpointEventSerializer {
    /**
     * Decoding goes through Checkpoint's properties constructor, which builds the inner
     * BackendEvent.Checkpoint; encoding hands back its properties.
     */
    public static final KSerializer INSTANCE = new JsonObjectModelSerializer("checkpoint", json -> new BackendStoredEvent.Checkpoint((JsonObject) json), value -> ((BackendStoredEvent) value).properties);
}
