package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a timeline item override's properties, kept as its JSON object.
 */
public final class x0 {
    public static final KSerializer a = JsonObjectSerializer.INSTANCE;
}
