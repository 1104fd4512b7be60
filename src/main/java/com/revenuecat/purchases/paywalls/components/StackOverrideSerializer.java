package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a stack override's properties, kept as its JSON object.
 */
public final class StackOverrideSerializer {
    public static final KSerializer INSTANCE = JsonObjectSerializer.INSTANCE;
}
