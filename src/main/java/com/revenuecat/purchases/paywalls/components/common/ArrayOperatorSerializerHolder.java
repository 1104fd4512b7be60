/*
 * Returns the ArrayOperator serializer by resolving ComponentOverride's lazily created instance on
 * every call.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;

public final class ArrayOperatorSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) ComponentOverride.ArrayOperator.lazySerializer().getValue();
    }
}
