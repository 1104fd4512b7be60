/*
 * Exposes the shared ConditionStateSerializer instance to callers that ask for a serializer.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class ConditionStateSerializers {
    public final KSerializer serializer() {
        return ConditionStateSerializer.INSTANCE;
    }
}
