/*
 * Exposes ComponentRuleSerializer.INSTANCE through one shared holder, so callers reach it via
 * ComponentRuleHolder.INSTANCE.serializer().
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class ComponentRuleHolder {
    public static final ComponentRuleHolder INSTANCE = new ComponentRuleHolder();

    public final KSerializer serializer() {
        return ComponentRuleSerializer.INSTANCE;
    }
}
