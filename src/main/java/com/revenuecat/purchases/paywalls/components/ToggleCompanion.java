/*
 * Supplies the single TabControlToggleSerializer instance for toggle tab controls.
 */
package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.KSerializer;

public final class ToggleCompanion {
    public final KSerializer serializer() {
        return TabControlToggleSerializer.INSTANCE;
    }
}
