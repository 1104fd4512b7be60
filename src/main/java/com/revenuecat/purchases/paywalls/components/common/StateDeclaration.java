/*
 * Declares a state variable by a ValueType and a primitive default. The constructor needs seen
 * bits 0 and 1, one per field, and throws a missing-field exception if either is absent; for
 * example, seen 1 means no default value was read.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * A paywall state variable: its value type and the value it starts with.
 */
public final class StateDeclaration {
    public final ValueType type;
    public final JsonPrimitive defaultValue;

    public StateDeclaration(int seen, ValueType type, JsonPrimitive defaultValue) {
        if ((seen & 3) != 3) PluginExceptionsKt.throwMissingFieldException(seen, 3, StateDeclarationSerializer.INSTANCE.getDescriptor());
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public enum ValueType {
        BOOLEAN, INTEGER, DOUBLE, STRING, UNKNOWN
    }
}
