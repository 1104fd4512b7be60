/*
 * Hands out a new, empty mutable map, typed only as Any.
 */
package com.dornetia.sdk.analytics

/** Sends install attribution. */
class AttributionManager {
    companion object { @JvmStatic fun newMap(): Any = mutableMapOf<String, Any>() }
}
