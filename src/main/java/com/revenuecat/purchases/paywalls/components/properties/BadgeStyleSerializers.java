/*
 * Exposes the shared BadgeStyleEnumSerializer instance to callers that ask for a serializer.
 */
package com.revenuecat.purchases.paywalls.components.properties;

import kotlinx.serialization.KSerializer;

public final class BadgeStyleSerializers {
    public final KSerializer serializer() {
        return BadgeStyleEnumSerializer.INSTANCE;
    }
}
