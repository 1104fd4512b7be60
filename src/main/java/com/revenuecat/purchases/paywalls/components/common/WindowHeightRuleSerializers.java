/*
 * Returns the single WindowHeightRuleSerializer instance whenever a serializer for that rule is
 * requested.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class WindowHeightRuleSerializers {
    public final KSerializer serializer() {
        return WindowHeightRuleSerializer.INSTANCE;
    }
}
