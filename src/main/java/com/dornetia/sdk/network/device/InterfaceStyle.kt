package com.dornetia.sdk.network.device

/** The interface style paywalls are shown in; null follows the device. */
enum class InterfaceStyle { LIGHT, DARK }
