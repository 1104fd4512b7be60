package com.dornetia.sdk.network.device

/** Collects facts about the device. */
class DeviceHelper {
    companion object { @JvmStatic fun j(): Any = android.os.Build.MODEL ?: "" }
}
