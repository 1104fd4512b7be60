/*
 * Returns the single WindowAspectRatioRuleSerializer instance whenever a serializer for that rule
 * is requested.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class WindowAspectRatioRuleSerializers {
    public final KSerializer serializer() {
        return WindowAspectRatioRuleSerializer.INSTANCE;
    }
}
