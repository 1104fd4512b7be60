package com.dornetia.sdk.config

import com.dornetia.sdk.network.RemoteConfig

/** Fetching the config: its last [step] and the [config] once retrieved. */
data class ConfigState(val step: String, val config: RemoteConfig? = null)

fun ConfigState.getConfig(): RemoteConfig? = config
