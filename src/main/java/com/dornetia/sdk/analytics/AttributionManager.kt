package com.dornetia.sdk.analytics

import com.dornetia.sdk.misc.enumSerializer
import com.dornetia.sdk.misc.objectSerializer

/** Sends install attribution. */
class AttributionManager {
    companion object { @JvmStatic fun a(): Any = mutableMapOf<String, Any>() }
}

/** A user's pricing tier. */
enum class Tier { LOW, MID, HIGH;
    companion object { @JvmStatic fun a(): Any = enumSerializer("Tier", values()) }
}
