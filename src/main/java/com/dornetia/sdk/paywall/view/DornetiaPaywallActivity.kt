package com.dornetia.sdk.paywall.view

import android.view.View
import androidx.activity.ComponentActivity

/** The screen a paywall is shown in when it is not shown in-window. */
class DornetiaPaywallActivity : ComponentActivity() {
    companion object {
        /** Its close button leaves the screen. */
        @JvmStatic fun onCloseClick(activity: DornetiaPaywallActivity, view: View) = activity.finish()
        @JvmStatic fun isVisible(view: View): Any = view.visibility == View.VISIBLE
        @JvmStatic fun isShown(view: View): Any = view.isShown
        @JvmStatic fun hasParent(view: View): Any = view.parent != null
        @JvmStatic fun errorMessage(error: Throwable): Any = error.message ?: error.toString()
        @JvmStatic fun errorString(error: Throwable): Any = error.toString()
    }
}
