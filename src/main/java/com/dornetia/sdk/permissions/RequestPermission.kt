package com.dornetia.sdk.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicLong

private val requests = AtomicLong(0)

/**
 * Asks for [permission] and reports whether it is granted; a permission already held is reported at once.
 * Only a ComponentActivity can ask (through its result registry); another Activity reports what it holds.
 * Returns the cancel action, after which no result is reported.
 */
fun requestPermissionFrom(activity: Activity, permission: String, onResult: (Boolean) -> Unit): () -> Unit {
    val granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    if (granted || activity !is ComponentActivity) {
        onResult(granted)
        return {}
    }
    var launcher: ActivityResultLauncher<String>? = null
    launcher = activity.activityResultRegistry.register(
        "dornetia_permission_" + requests.incrementAndGet(), ActivityResultContracts.RequestPermission(),
    ) { result ->
        launcher?.unregister()
        onResult(result)
    }
    launcher.launch(permission)
    return { launcher.unregister() }
}
