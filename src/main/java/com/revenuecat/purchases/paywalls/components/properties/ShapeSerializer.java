/*
 * Defines the shape serializer as a DefaultingSealedSerializer named "Shape", mapping the keys
 * "rectangle" and "pill" to serializer providers and passing a dispatch function as the default;
 * the constructor only forwards these three arguments to the base class.
 */
package com.revenuecat.purchases.paywalls.components.properties;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.DefaultingSealedSerializer;
import unnamed.ProviderSupplier;
import unnamed.DispatchFunction;
import kotlin.collections.MapsKt;

public final class ShapeSerializer extends DefaultingSealedSerializer {
    public static final ShapeSerializer SHAPE;

    static {
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("rectangle", new ProviderSupplier(6));
        pairs[1] = new Pair("pill", new ProviderSupplier(7));
        SHAPE = new ShapeSerializer("Shape", MapsKt.mapOf(pairs), new DispatchFunction(13));
    }

    public ShapeSerializer(String serialName, Map serializers, Function1 defaultValue) {
        super(serialName, serializers, defaultValue);
    }
}
