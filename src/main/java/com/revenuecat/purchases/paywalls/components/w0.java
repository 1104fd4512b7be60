package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a timeline override's properties, kept as its JSON object.
 */
public final class w0 {
    public static final KSerializer a = JsonObjectSerializer.INSTANCE;
}
