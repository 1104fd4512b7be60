package com.dornetia.sdk.store.testmode.ui

import com.dornetia.sdk.misc.enumSerializer

/** An entitlement state to pick in the test-mode screen. */
enum class EntitlementStateOption { ACTIVE, INACTIVE;
    companion object { @JvmStatic fun serializer(): Any = enumSerializer("EntitlementStateOption", values()) }
}
