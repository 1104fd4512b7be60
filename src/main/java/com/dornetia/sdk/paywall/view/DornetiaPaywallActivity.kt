package com.dornetia.sdk.paywall.view

import android.view.View
import androidx.activity.ComponentActivity

/** The screen a paywall is shown in when it is not shown in-window. */
class DornetiaPaywallActivity : ComponentActivity() {
    companion object {
        /** Its close button leaves the screen. */
        @JvmStatic fun s(activity: DornetiaPaywallActivity, view: View) = activity.finish()
    }
}
