package com.dornetia.sdk.web

import android.content.Intent
import android.net.Uri
import com.dornetia.sdk.Dornetia

/** Opens the web page where purchases made on the web are restored. */
fun openRestoreOnWeb(dornetia: Dornetia) {
    val url = dornetia.remoteConfig?.restoreUrl ?: throw IllegalStateException("No restore page is configured")
    dornetia.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
