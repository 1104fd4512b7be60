package com.dornetia.sdk.store.abstractions.product

import com.dornetia.sdk.misc.enumSerializer
import com.dornetia.sdk.misc.objectSerializer

/** A product as the SDK's API describes it. */
class ApiStoreProduct {
    companion object {
        @JvmStatic fun C(): Any = enumSerializer("SubscriptionPeriod.Unit", SubscriptionPeriod.Unit.values())
        @JvmStatic fun k(): Any = enumSerializer("BasePlanType", BasePlanType.values())
        @JvmStatic fun G(): Any = objectSerializer("ApiStoreProduct", ApiStoreProduct())
    }
}

/** A subscription's length. */
class SubscriptionPeriod {
    enum class Unit { day, week, month, year }
}

/** The kind of a Play base plan. */
enum class BasePlanType { AUTO_RENEWING, PREPAID;
    companion object { @JvmStatic fun a(): Any = enumSerializer("BasePlanType", values()) }
}
