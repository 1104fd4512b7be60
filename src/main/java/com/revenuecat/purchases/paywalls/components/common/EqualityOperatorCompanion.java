/*
 * Returns the equality-operator serializer by reading the value of
 * ComponentOverride.EqualityOperator's serializer delegate.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class EqualityOperatorCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ComponentOverride.EqualityOperator.getSerializerDelegate().getValue();
    }
}
