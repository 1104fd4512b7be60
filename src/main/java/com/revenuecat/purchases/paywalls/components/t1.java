package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a tab of a tabs component, kept as its JSON object.
 */
public final class t1 {
    public static final KSerializer a = JsonObjectSerializer.INSTANCE;
}
