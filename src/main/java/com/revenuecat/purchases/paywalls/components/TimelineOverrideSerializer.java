package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a timeline override's properties, kept as its JSON object.
 */
public final class TimelineOverrideSerializer {
    public static final KSerializer INSTANCE = JsonObjectSerializer.INSTANCE;
}
