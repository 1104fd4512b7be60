/*
 * Returns the single shared StrokeSerializer instance on every serializer() call.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class StrokeSerializerHolder {
    public final KSerializer serializer() {
        return StrokeSerializer.INSTANCE;
    }
}
