/*
 * Gives callers the one shared ComparisonOperatorSerializer instance instead of creating a new
 * one.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class ComparisonOperatorCompanion {
    public final KSerializer serializer() {
        return ComparisonOperatorSerializer.INSTANCE;
    }
}
