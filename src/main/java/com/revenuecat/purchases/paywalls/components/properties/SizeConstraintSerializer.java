/*
 * One shared DefaultingSealedSerializer picks a SizeConstraint variant by its serial name. It has
 * three entries, "fit", "fill" and "fixed", and each is built through a ProviderSupplier. A
 * DispatchFunction is passed as the default for any other name.
 */
package com.revenuecat.purchases.paywalls.components.properties;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.DefaultingSealedSerializer;
import unnamed.DispatchFunction;
import unnamed.ProviderSupplier;

/**
 * SizeConstraint by its "type"; an unknown one gives Fit().
 */
public final class SizeConstraintSerializer {
    /**
     * The map is built once, when the class is initialised, and every reader shares it.
     */
    public static final DefaultingSealedSerializer INSTANCE = new DefaultingSealedSerializer("SizeConstraint", MapsKt.mapOf(
            new Pair("fit", new ProviderSupplier(9)),
            new Pair("fill", new ProviderSupplier(10)),
            new Pair("fixed", new ProviderSupplier(11))), new DispatchFunction(18));
}
