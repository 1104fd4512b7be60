/*
 * Returns the single shared ShadowSerializer instance on every serializer() call.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class ShadowSerializerHolder {
    public final KSerializer serializer() {
        return ShadowSerializer.INSTANCE;
    }
}
