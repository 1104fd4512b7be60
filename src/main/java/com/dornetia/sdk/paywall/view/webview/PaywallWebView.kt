package com.dornetia.sdk.paywall.view.webview

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.delegate.PurchaseResult
import com.dornetia.sdk.delegate.RestorationResult
import com.dornetia.sdk.logger.LogLevel
import com.dornetia.sdk.logger.LogScope
import com.dornetia.sdk.logger.Logger
import com.dornetia.sdk.paywall.presentation.PaywallCloseReason
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallResult
import com.dornetia.sdk.paywall.view.PaywallView
import com.dornetia.sdk.paywall.view.PaywallViewState

/** The web view showing a paywall's page; [send] hands the page an event, and the page asks through [PageRequests]. */
class PaywallWebView(context: Context) : WebView(context), PaywallWebUI {
    /** The events handed to the page, in order. */
    val sentEvents = mutableListOf<String>()

    init {
        addJavascriptInterface(PageRequests(), "dornetia")
    }

    /** What the page's script asks for, as `dornetia.purchase(productId)` and `dornetia.restore()`. */
    inner class PageRequests {
        @JavascriptInterface
        fun purchase(productId: String) = answer("purchase") {
            val result = Dornetia.instance.purchase(productId)
            result.javaClass.simpleName.lowercase() to PaywallResult.Purchased(productId).takeIf { result is PurchaseResult.Purchased }
        }

        @JavascriptInterface
        fun restore() = answer("restore") {
            val result = Dornetia.instance.restorePurchases()
            result.javaClass.simpleName.lowercase() to PaywallResult.Restored().takeIf { result is RestorationResult.Restored }
        }
    }

    /** Runs [request] off the main thread, then tells the page its outcome; a purchase or restore that succeeded closes the paywall. */
    private fun answer(kind: String, request: () -> Pair<String, PaywallResult?>) {
        Thread {
            val (outcome, result) = request()
            Handler(Looper.getMainLooper()).post {
                send("$kind:$outcome")
                if (result != null) (parent as? PaywallView)?.dismiss(result, PaywallCloseReason.SystemLogic)
            }
        }.start()
    }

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
        Logger.debug(LogLevel.error, LogScope.paywallView, PaywallWebUI.DefaultImpls.errorMessage(error))
        (parent as? PaywallView)?.updateState(PaywallViewState.Updates.WebLoadingFailed)
    }

    fun send(event: String) {
        sentEvents.add(event)
        evaluateJavascript("window.dispatchEvent(new CustomEvent('dornetia', {detail: '$event'}))", null)
    }
}
