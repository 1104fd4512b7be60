/*
 * Gives serializers for the API's product: two built by enumSerializer from their enum's values,
 * and one built by objectSerializer around a new ApiStoreProduct.
 */
package com.dornetia.sdk.store.abstractions.product

import com.dornetia.sdk.misc.enumSerializer
import com.dornetia.sdk.misc.objectSerializer

/** A product as the SDK's API describes it. */
class ApiStoreProduct {
    companion object {
        @JvmStatic fun subscriptionPeriodUnitSerializer(): Any = enumSerializer("SubscriptionPeriod.Unit", SubscriptionPeriod.Unit.values())
        @JvmStatic fun basePlanTypeSerializer(): Any = enumSerializer("BasePlanType", BasePlanType.values())
        @JvmStatic fun serializer(): Any = objectSerializer("ApiStoreProduct", ApiStoreProduct())
    }
}
