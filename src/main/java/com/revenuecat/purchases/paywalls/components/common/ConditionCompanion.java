package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class ConditionCompanion {
    public final KSerializer serializer() {
        // Returns the shared ConditionSerializer.INSTANCE instead of building a serializer per
        // call.
        return ConditionSerializer.INSTANCE;
    }
}
