/*
 * ColorInfo here has one subclass, Alias, holding a string; its constructor throws a missing-field
 * exception unless seen has bit 0 set.
 */
package com.revenuecat.purchases.paywalls.components.properties;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A color of a paywall.
 */
public abstract class ColorInfo {

    public static final class Alias extends ColorInfo {
        public final String value;

        public Alias(int seen, String value) {
            if ((seen & 1) != 1) PluginExceptionsKt.throwMissingFieldException(seen, 1, ColorAliasSerializer.INSTANCE.getDescriptor());
            this.value = value;
        }
    }
}
