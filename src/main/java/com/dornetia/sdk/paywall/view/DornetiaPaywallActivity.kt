package com.dornetia.sdk.paywall.view

import android.view.View

/** The activity a paywall is shown in. */
class DornetiaPaywallActivity {
    companion object {
        @JvmStatic fun p(view: View): Any = view.visibility == View.VISIBLE
        @JvmStatic fun g(view: View): Any = view.isShown
        @JvmStatic fun l(view: View): Any = view.parent != null
        @JvmStatic fun i(error: Throwable): Any = error.message ?: error.toString()
        @JvmStatic fun h(error: Throwable): Any = error.toString()
    }
}
