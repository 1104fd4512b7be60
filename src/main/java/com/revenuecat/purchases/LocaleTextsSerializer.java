package com.revenuecat.purchases;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of one locale's texts: text by key.
 */
public final class LocaleTextsSerializer {
    public static final KSerializer INSTANCE = new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
}
