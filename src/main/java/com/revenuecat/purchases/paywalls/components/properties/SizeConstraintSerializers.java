/*
 * Returns the shared SizeConstraintSerializer instance, the entry point callers use to get a
 * serializer for size constraints.
 */
package com.revenuecat.purchases.paywalls.components.properties;

import kotlinx.serialization.KSerializer;

public final class SizeConstraintSerializers {
    public final KSerializer serializer() {
        return SizeConstraintSerializer.INSTANCE;
    }
}
