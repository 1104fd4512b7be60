package com.dornetia.sdk.analytics

/** Sends install attribution. */
class AttributionManager {
    companion object { @JvmStatic fun a(): Any = mutableMapOf<String, Any>() }
}
