package com.dornetia.sdk.review

import android.view.View

/** Stands in for the store's review sheet in test mode, as a dialog. */
object MockReviewManager {
    /** The dialog's button ends the review flow: the handler learns it completed. */
    @JvmStatic fun onDoneClick(onComplete: (Boolean) -> Unit, view: View) = onComplete(true)
}
