package com.dornetia.sdk.store.testmode

import com.dornetia.sdk.misc.enumSerializer

/** Forcing a free trial on or off in test mode. */
enum class FreeTrialOverride { USE_DEFAULT, FORCE_AVAILABLE, FORCE_UNAVAILABLE;
    companion object { @JvmStatic fun serializer(): Any = enumSerializer("FreeTrialOverride", values()) }
}
