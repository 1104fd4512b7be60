/*
 * Holds two enums, each serialized by its lowercase name through enumSerializer, so HIGH travels
 * as "high" and STORE as "store".
 */
package com.dornetia.sdk.analytics.dornetia

import com.dornetia.sdk.misc.enumSerializer

/** How an install was matched to a campaign. */
class AttributionMatchInfo {
    enum class Confidence { HIGH, LOW;
        companion object { @JvmStatic fun serializer(): Any = enumSerializer("Confidence", values()) }
    }
    enum class Provider { DORNETIA, STORE;
        companion object { @JvmStatic fun serializer(): Any = enumSerializer("Provider", values()) }
    }
}
