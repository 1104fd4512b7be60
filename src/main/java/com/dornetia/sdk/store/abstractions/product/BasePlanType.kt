package com.dornetia.sdk.store.abstractions.product

import com.dornetia.sdk.misc.enumSerializer

/** The kind of a Play base plan. */
enum class BasePlanType { AUTO_RENEWING, PREPAID;
    companion object { @JvmStatic fun serializer(): Any = enumSerializer("BasePlanType", values()) }
}
