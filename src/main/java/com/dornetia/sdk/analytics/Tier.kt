/*
 * Three pricing tiers that serialize as their lowercase names, such as "mid".
 */
package com.dornetia.sdk.analytics

import com.dornetia.sdk.misc.enumSerializer

/** A user's pricing tier. */
enum class Tier { LOW, MID, HIGH;
    companion object { @JvmStatic fun serializer(): Any = enumSerializer("Tier", values()) }
}
