package com.revenuecat.purchases.paywalls.components.properties;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.DefaultingSealedSerializer;
import unnamed.ProviderSupplier;
import unnamed.DispatchFunction;
import kotlin.collections.MapsKt;

/**
 * Serializer named "Shape" whose map holds exactly two serial names, "rectangle" and "pill".
 */
public final class ShapeSerializer extends DefaultingSealedSerializer {
    public static final ShapeSerializer SHAPE;

    static {
        Pair[] pairs = new Pair[2];
        ProviderSupplier rectangle = new ProviderSupplier(6);
        pairs[0] = (Pair) (new Pair("rectangle", rectangle));
        ProviderSupplier pill = new ProviderSupplier(7);
        pairs[1] = (Pair) (new Pair("pill", pill));
        Map shapes = MapsKt.mapOf(pairs);
        DispatchFunction function = new DispatchFunction(13);
        // Built once in the static block and shared through SHAPE.
        SHAPE = new ShapeSerializer("Shape", shapes, function);
    }

    public ShapeSerializer(String name, Map data, Function1 supplier) {
        super(name, data, supplier);
    }
}
