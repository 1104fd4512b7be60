/*
 * Returns the single shared IntroOfferRuleSerializer instance on every serializer() call.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class IntroOfferRuleSerializerHolder {
    public final KSerializer serializer() {
        return IntroOfferRuleSerializer.INSTANCE;
    }
}
