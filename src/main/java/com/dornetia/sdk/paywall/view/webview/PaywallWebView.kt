package com.dornetia.sdk.paywall.view.webview

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.dornetia.sdk.logger.LogLevel
import com.dornetia.sdk.logger.LogScope
import com.dornetia.sdk.logger.Logger
import com.dornetia.sdk.paywall.view.PaywallView
import com.dornetia.sdk.paywall.view.PaywallViewState

/** The web view showing a paywall's page; [send] hands the page an event. */
class PaywallWebView(context: Context) : WebView(context), PaywallWebUI {
    /** The events handed to the page, in order. */
    val sentEvents = mutableListOf<String>()

    /** Lets the page draw while the view is not on screen yet, on a transparent background. */
    fun enableBackgroundRendering() {
        setBackgroundColor(Color.TRANSPARENT)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /** Moves this web view into [view]. */
    fun attach(view: PaywallView) {
        if (parent === view) return
        (parent as? ViewGroup)?.removeView(this)
        view.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Runs [block] with this web view while it is on a view. */
    fun onView(block: (View) -> Unit) {
        if (parent != null) block(this)
    }

    /** A page that failed to load is logged, and its paywall view's state says so. */
    override fun onWebviewError(error: WebviewError) {
        Logger.debug(LogLevel.error, LogScope.paywallView, PaywallWebUI.DefaultImpls.a(error))
        (parent as? PaywallView)?.updateState(PaywallViewState.Updates.WebLoadingFailed)
    }

    fun send(event: String) {
        sentEvents.add(event)
        evaluateJavascript("window.dispatchEvent(new CustomEvent('dornetia', {detail: '$event'}))", null)
    }
}
