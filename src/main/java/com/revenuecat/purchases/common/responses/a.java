package com.revenuecat.purchases.common.responses;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a backend response body, kept as its JSON object.
 */
public final class a {
    public static final KSerializer a = JsonObjectSerializer.INSTANCE;
}
