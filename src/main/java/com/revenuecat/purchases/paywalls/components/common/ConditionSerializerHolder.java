/*
 * Returns the single shared ConditionSerializer instance on every serializer() call.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class ConditionSerializerHolder {
    public final KSerializer serializer() {
        return ConditionSerializer.INSTANCE;
    }
}
