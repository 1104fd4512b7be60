package com.dornetia.sdk.store.testmode.ui

import android.app.Dialog
import android.view.View

/** Shows the user's attributes in test mode, in a dialog. */
object TestModeAttributesViewer {
    /** The dialog's button closes it. */
    @JvmStatic fun onCloseClick(dialog: Dialog, view: View) = dialog.dismiss()
}
