package com.dornetia.sdk.network.device

/** Collects facts about the device. */
class DeviceHelper {
    companion object { @JvmStatic fun deviceModel(): Any = android.os.Build.MODEL ?: "" }
}
