/*
 * Returns the single shared BorderSerializer instance on every serializer() call.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class BorderSerializerHolder {
    public final KSerializer serializer() {
        return BorderSerializer.INSTANCE;
    }
}
