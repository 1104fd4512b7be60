package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a timeline item, kept as its JSON object.
 */
public final class e2 {
    public static final KSerializer a = JsonObjectSerializer.INSTANCE;
}
