package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of an icon override's properties, kept as its JSON object.
 */
public final class IconOverrideSerializer {
    public static final KSerializer INSTANCE = JsonObjectSerializer.INSTANCE;
}
