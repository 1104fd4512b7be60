/*
 * Returns the shared WindowWidthRuleSerializer instance for window-width rule conditions.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class WindowWidthRuleCompanion {
    public final KSerializer serializer() {
        return WindowWidthRuleSerializer.INSTANCE;
    }
}
