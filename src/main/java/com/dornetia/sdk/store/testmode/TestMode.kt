package com.dornetia.sdk.store.testmode

import com.dornetia.sdk.misc.enumSerializer
import com.dornetia.sdk.misc.objectSerializer

import com.dornetia.sdk.store.testmode.models.TestStoreUserType

/** The SDK's test mode, where purchases are simulated. */
class TestMode {
    companion object {
        /** The test products among products that the session's user has bought. */
        @JvmStatic fun b(bought: Set<*>, products: List<*>, data: TestModeState.TestModeSessionData): Any = products.filter { it in bought }
        @JvmStatic fun userIdOf(data: TestModeState.TestModeSessionData): Any = data.userId
        @JvmStatic fun testStoreUserTypeSerializer(): Any = enumSerializer("TestStoreUserType", TestStoreUserType.values())
        @JvmStatic fun freeTrialOverrideSerializer(): Any = enumSerializer("FreeTrialOverride", FreeTrialOverride.values())
        @JvmStatic fun serializer(): Any = objectSerializer("TestMode", TestMode())
        @JvmStatic fun newStateList(): Any = mutableListOf<TestModeState>()
    }
}
