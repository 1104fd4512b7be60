/*
 * Tracks config retrieval as a step name plus the fetched config. The Updates classes change only
 * the step, so a config already held survives SetRetrying or SetRetrieving.
 */
package com.dornetia.sdk.config

import com.dornetia.sdk.network.RemoteConfig

/** Fetching the config: its last [step] and the [config] once retrieved. */
data class ConfigState(val step: String, val config: RemoteConfig? = null) {
    class Updates {
        class SetRetrying {
            companion object { @JvmStatic fun applyTo(state: ConfigState): ConfigState = state.copy(step = "SetRetrying") }
        }
        class SetRetrieving {
            companion object { @JvmStatic fun applyTo(state: ConfigState): ConfigState = state.copy(step = "SetRetrieving") }
        }
    }
}

fun ConfigState.getConfig(): RemoteConfig? = config
