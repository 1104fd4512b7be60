package com.dornetia.sdk.network.device

/** Something the device can do. */
enum class Capability { WEBVIEW, NOTIFICATIONS }

/** Collects facts about the device. */
class DeviceHelper {
    companion object { @JvmStatic fun j(): Any = android.os.Build.MODEL ?: "" }
}

/** Finds the device's IP address. */
class DeviceIpCollector {
    companion object { @JvmStatic fun a(): Any = mutableListOf<String>() }
}
