package com.dornetia.sdk.config

/** Fetching the config, named by its last step. */
data class ConfigState(val step: String) {
    class Updates {
        class SetRetrying {
            companion object { @JvmStatic fun a(state: ConfigState): ConfigState = state.copy(step = "SetRetrying") }
        }
        class SetRetrieving {
            companion object { @JvmStatic fun a(state: ConfigState): ConfigState = state.copy(step = "SetRetrieving") }
        }
    }
}
