/*
 * Returns the single shared GradientSerializer instance on every serializer() call.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class GradientSerializerHolder {
    public final KSerializer serializer() {
        return GradientSerializer.INSTANCE;
    }
}
