package com.revenuecat.purchases.common.responses;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a backend response body, kept as its JSON object.
 */
public final class ResponseBodySerializer {
    public static final KSerializer INSTANCE = JsonObjectSerializer.INSTANCE;
}
