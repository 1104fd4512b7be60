/*
 * Returns the single SizeConstraintFillSerializer instance whenever a serializer for the fill
 * constraint is requested.
 */
package com.revenuecat.purchases.paywalls.components.properties;

import kotlinx.serialization.KSerializer;

public final class SizeConstraintFillSerializers {
    public final KSerializer serializer() {
        return SizeConstraintFillSerializer.INSTANCE;
    }
}
