package com.dornetia.sdk.network.device

/** Something the device can do. */
enum class Capability { WEBVIEW, NOTIFICATIONS }
