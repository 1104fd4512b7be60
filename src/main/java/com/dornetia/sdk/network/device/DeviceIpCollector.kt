package com.dornetia.sdk.network.device

/** Collects the device's IP addresses; [a] makes the empty list they are gathered into. */
class DeviceIpCollector {
    companion object { @JvmStatic fun a(): Any = mutableListOf<String>() }
}
