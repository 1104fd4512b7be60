/*
 * Declares the badge style serializer as a DefaultingEnumSerializer, giving it the style's serial
 * name, Overlay as its default value and a mapping function; the constructor only forwards those
 * three arguments to the base class.
 */
package com.revenuecat.purchases.paywalls.components.properties;

import kotlin.jvm.functions.Function1;

import unnamed.MultiCaseFunction;
import unnamed.DefaultingEnumSerializer;

public final class BadgeStyleEnumSerializer extends DefaultingEnumSerializer {
    public static final BadgeStyleEnumSerializer INSTANCE = new BadgeStyleEnumSerializer(
            "com.revenuecat.purchases.paywalls.components.properties.Badge.Style",
            Badge.Style.Overlay,
            new MultiCaseFunction(8));

    public BadgeStyleEnumSerializer(String name, Enum defaultValue, Function1 mapper) {
        super(name, defaultValue, mapper);
    }
}
