package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a timeline item, kept as its JSON object.
 */
public final class TimelineItemSerializer {
    public static final KSerializer INSTANCE = JsonObjectSerializer.INSTANCE;
}
