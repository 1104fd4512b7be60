package com.dornetia.sdk.network.device

/** Finds the device's IP address. */
class DeviceIpCollector {
    companion object { @JvmStatic fun a(): Any = mutableListOf<String>() }
}
