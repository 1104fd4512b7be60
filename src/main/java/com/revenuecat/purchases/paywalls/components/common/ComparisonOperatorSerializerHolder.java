/*
 * Returns ComponentOverride.ComparisonOperator's serializer, resolving its lazily created instance
 * on each call instead of caching it here.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class ComparisonOperatorSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) ComponentOverride.ComparisonOperator.lazySerializer().getValue();
    }
}
