/*
 * Returns the shared TAB_CONTROL_SERIALIZER from TabControlSerializers rather than building a new
 * one.
 */
package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.KSerializer;

public final class TabControlCompanion {
    public final KSerializer serializer() {
        return TabControlSerializers.TAB_CONTROL_SERIALIZER;
    }
}
