package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a stack override's properties, kept as its JSON object.
 */
public final class v0 {
    public static final KSerializer a_4 = JsonObjectSerializer.INSTANCE;
}
