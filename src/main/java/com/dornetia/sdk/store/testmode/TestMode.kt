package com.dornetia.sdk.store.testmode

import com.dornetia.sdk.misc.enumSerializer
import com.dornetia.sdk.misc.objectSerializer

import com.dornetia.sdk.store.testmode.models.TestStoreUserType

/** The SDK's test mode, where purchases are simulated. */
class TestMode {
    companion object {
        @JvmStatic fun d(data: TestModeState.TestModeSessionData): Any = data.userId
        @JvmStatic fun f(): Any = enumSerializer("TestStoreUserType", TestStoreUserType.values())
        @JvmStatic fun g(): Any = enumSerializer("FreeTrialOverride", FreeTrialOverride.values())
        @JvmStatic fun h(): Any = objectSerializer("TestMode", TestMode())
        @JvmStatic fun j(): Any = mutableListOf<TestModeState>()
    }
}
