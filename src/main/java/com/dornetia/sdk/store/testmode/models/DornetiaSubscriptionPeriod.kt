/*
 * Lists a test product's subscription periods, with a serializer built by enumSerializer from all
 * three values.
 */
package com.dornetia.sdk.store.testmode.models

import com.dornetia.sdk.misc.enumSerializer

/** A test product's subscription period. */
enum class DornetiaSubscriptionPeriod { WEEK, MONTH, YEAR;
    companion object { @JvmStatic fun serializer(): Any = enumSerializer("DornetiaSubscriptionPeriod", values()) }
}
