package com.dornetia.sdk.store.testmode.models

import com.dornetia.sdk.misc.enumSerializer

/** Who the test store treats the user as. */
enum class TestStoreUserType { NEW, SUBSCRIBED, EXPIRED;
    companion object { @JvmStatic fun serializer(): Any = enumSerializer("TestStoreUserType", values()) }
}
