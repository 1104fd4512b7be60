/*
 * Hands callers the single shared ConditionSerializer instance through an instance method.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class ConditionSerializerProvider {
    public final KSerializer serializer() {
        return ConditionSerializer.INSTANCE;
    }
}
