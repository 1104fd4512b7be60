package com.revenuecat.purchases;

import kotlinx.serialization.KSerializer;

/**
 * Serializer of one font alias's fonts: font info by platform.
 */
public final class FontsValueSerializer {
    public static final KSerializer INSTANCE = new kotlinx.serialization.internal.LinkedHashMapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, UiConfig.AppConfig.FontsConfig.FontInfo.Companion.serializer());
}
