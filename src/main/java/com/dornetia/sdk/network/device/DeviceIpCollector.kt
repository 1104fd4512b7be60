package com.dornetia.sdk.network.device

/** Collects the device's IP addresses; [newAddressList] makes the empty list they are gathered into. */
class DeviceIpCollector {
    companion object { @JvmStatic fun newAddressList(): Any = mutableListOf<String>() }
}
