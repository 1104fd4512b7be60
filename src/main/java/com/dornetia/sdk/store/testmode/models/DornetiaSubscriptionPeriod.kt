package com.dornetia.sdk.store.testmode.models

import com.dornetia.sdk.misc.enumSerializer

/** A test product's subscription period. */
enum class DornetiaSubscriptionPeriod { WEEK, MONTH, YEAR;
    companion object { @JvmStatic fun a(): Any = enumSerializer("DornetiaSubscriptionPeriod", values()) }
}
