/*
 * Provides one shared enum serializer for StateDeclaration.ValueType, built on
 * DefaultingEnumSerializer with UNKNOWN passed as the default value and a ValueMapper as its
 * mapping function.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlin.jvm.functions.Function1;

import unnamed.DefaultingEnumSerializer;
import unnamed.ValueMapper;

public final class ValueTypeSerializer extends DefaultingEnumSerializer {
    public static final ValueTypeSerializer INSTANCE = new ValueTypeSerializer("com.revenuecat.purchases.paywalls.components.common.StateDeclaration.ValueType", StateDeclaration.ValueType.UNKNOWN, new ValueMapper(8));

    public ValueTypeSerializer(String serialName, Enum defaultValue, Function1 mapper) {
        super(serialName, defaultValue, mapper);
    }
}
