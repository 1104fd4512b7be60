package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a tab of a tabs component, kept as its JSON object.
 */
public final class TabSerializer {
    public static final KSerializer INSTANCE = JsonObjectSerializer.INSTANCE;
}
