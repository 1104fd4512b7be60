package com.revenuecat.purchases;

import kotlinx.serialization.KSerializer;

/**
 * Serializer of one font alias's fonts: font info by platform.
 */
public final class g {
    public static final KSerializer a = new kotlinx.serialization.internal.LinkedHashMapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, UiConfig.AppConfig.FontsConfig.FontInfo.Companion.serializer());
}
