package com.dornetia.sdk.store.testmode.models

import com.dornetia.sdk.misc.enumSerializer

/** The platform a test product is for. */
enum class DornetiaProductPlatform { ANDROID, IOS;
    companion object { @JvmStatic fun serializer(): Any = enumSerializer("DornetiaProductPlatform", values()) }
}
