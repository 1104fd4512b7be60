/*
 * Returns the single shared ValueTypeSerializer instance on every serializer() call.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class StateValueTypeSerializerHolder {
    public final KSerializer serializer() {
        return ValueTypeSerializer.INSTANCE;
    }
}
