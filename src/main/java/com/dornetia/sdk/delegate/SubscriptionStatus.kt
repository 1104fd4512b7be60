package com.dornetia.sdk.delegate

import com.dornetia.sdk.misc.enumSerializer

/** The subscription status as the app's delegate sees it. */
enum class SubscriptionStatus { ACTIVE, INACTIVE, UNKNOWN;
    companion object { @JvmStatic fun serializer(): Any = enumSerializer("SubscriptionStatus", values()) }
}
