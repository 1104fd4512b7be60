package com.dornetia.sdk.config

import unnamed.ConfigLogicInput

/** Works out the config's effects. */
class ConfigLogic {
    companion object { @JvmStatic fun configOf(input: ConfigLogicInput): Any? = input.config }
}
