package com.dornetia.sdk.models.entitlements

import com.dornetia.sdk.misc.enumSerializer

/** Something a user is entitled to. */
data class Entitlement(val id: String) {
    enum class Type { SERVICE_LEVEL;
        companion object { @JvmStatic fun serializer(): Any = enumSerializer("Entitlement.Type", values()) }
    }
}
