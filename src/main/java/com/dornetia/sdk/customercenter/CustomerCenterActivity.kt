package com.dornetia.sdk.customercenter

import android.view.View
import androidx.activity.ComponentActivity
import unnamed.CustomerCenterViewModel

/** The customer center's screen. */
class CustomerCenterActivity : ComponentActivity() {
    companion object {
        /** Its close button asks to leave the customer center. */
        @JvmStatic fun onCloseClick(viewModel: CustomerCenterViewModel, view: View) = viewModel.requestDismiss()
    }
}
