/*
 * Exposes the shared ConditionTypeSerializer instance to callers that ask for a serializer.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class ConditionTypeSerializers {
    public final KSerializer serializer() {
        return ConditionTypeSerializer.INSTANCE;
    }
}
