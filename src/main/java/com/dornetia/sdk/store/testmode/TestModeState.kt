/*
 * Holds whether test mode is on. SetInactive.applyTo returns a copy with active false and leaves
 * the state it was given unchanged.
 */
package com.dornetia.sdk.store.testmode

/** Whether test mode is on. */
data class TestModeState(val active: Boolean) {
    class TestModeSessionData(val userId: String)
    class Updates {
        class SetInactive {
            companion object { @JvmStatic fun applyTo(state: TestModeState): TestModeState = state.copy(active = false) }
        }
    }
}
