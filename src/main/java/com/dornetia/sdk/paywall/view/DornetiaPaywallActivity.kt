package com.dornetia.sdk.paywall.view

import android.view.View
import androidx.activity.ComponentActivity

/** The screen a paywall is shown in when it is not shown in-window. */
class DornetiaPaywallActivity : ComponentActivity() {
    companion object {
        /** Its close button leaves the screen. */
        @JvmStatic fun s(activity: DornetiaPaywallActivity, view: View) = activity.finish()
        @JvmStatic fun p(view: View): Any = view.visibility == View.VISIBLE
        @JvmStatic fun g(view: View): Any = view.isShown
        @JvmStatic fun l(view: View): Any = view.parent != null
        @JvmStatic fun i(error: Throwable): Any = error.message ?: error.toString()
        @JvmStatic fun h(error: Throwable): Any = error.toString()
    }
}
