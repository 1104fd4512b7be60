package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * A rule: conditions and the JSON properties they switch on.
 */
public final class ComponentRuleSerializer {
    public static final KSerializer INSTANCE = ComponentOverride.Companion.serializer(JsonObjectSerializer.INSTANCE);
}
