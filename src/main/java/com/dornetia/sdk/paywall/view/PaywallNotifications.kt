package com.dornetia.sdk.paywall.view

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * The paywall's notification permission requests over [activity]: before API 33 notifications need no
 * permission; a permission already held is not asked again; after [release] requests report false.
 */
class PaywallNotifications(private val activity: Activity, private var requester: (((Boolean) -> Unit) -> Unit)?) {
    fun requestPermission(onResult: (Boolean) -> Unit) {
        val request = requester ?: return onResult(false)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
        ) {
            return onResult(true)
        }
        request(onResult)
    }

    fun release() {
        requester = null
    }
}
