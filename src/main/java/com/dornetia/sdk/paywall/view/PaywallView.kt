package com.dornetia.sdk.paywall.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContract
import com.dornetia.sdk.config.options.OptionsFactory
import com.dornetia.sdk.models.paywall.Paywall
import com.dornetia.sdk.paywall.presentation.PaywallCloseReason
import com.dornetia.sdk.paywall.presentation.PaywallInfo
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallResult
import com.dornetia.sdk.paywall.view.webview.PaywallWebView
import java.lang.ref.WeakReference
import com.dornetia.sdk.paywall.view.survey.SurveyPresentationResult
import unnamed.PaywallViewUpdate
import unnamed.PendingSurveyDismissal

/**
 * A paywall's page in a web view, with its state. The host it is shown in drives its lifecycle; a dismissal
 * records the result and closes the host, and the dismiss completion block runs once the view is destroyed.
 */
class PaywallView(
    context: Context,
    paywall: Paywall,
    val factory: OptionsFactory,
    dismissCompletionBlock: (() -> Unit)? = null,
) : FrameLayout(context) {
    var state = PaywallViewState(paywall, dismissCompletionBlock = dismissCompletionBlock)
        private set

    val info: PaywallInfo get() = state.paywall.info
    val backgroundColor: Int = Color.WHITE
    val webView = PaywallWebView(context)
    internal var inWindowHost: InWindowPaywallHost? = null
    var encapsulatingActivity: WeakReference<Activity>? = null
        private set

    fun setEncapsulatingActivity(activity: WeakReference<Activity>?) {
        encapsulatingActivity = activity
    }

    fun updateState(update: PaywallViewState.Updates) {
        state = update.transform(state)
        state.statePublisher?.invoke(state)
    }

    /** Before the view shows: a new presentation is prepared once. */
    fun beforeViewCreated() {
        if (!state.presentationWillPrepare) return
        updateState(PaywallViewState.Updates.BeginPresentation)
        updateState(PaywallViewState.Updates.PresentationWillBegin)
    }

    /** The view shows: its page loads the first time, and the presentation's completion is told. */
    fun onViewCreated() {
        if (state.presentationDidFinishPrepare) return
        if (webView.url == null) {
            updateState(PaywallViewState.Updates.WebLoadingStarted)
            webView.loadUrl(info.url)
        }
        updateState(PaywallViewState.Updates.SetLastOpen)
        updateState(PaywallViewState.Updates.SetPresentedAndFinished)
        state.viewCreatedCompletionBlock?.invoke(true)
        updateState(PaywallViewState.Updates.ClearViewCreatedCompletion)
    }

    /** The page is told the view goes away, or only pauses when [isDismissing] is false. */
    fun beforeOnDestroy(isDismissing: Boolean) {
        webView.send(if (isDismissing) "paywall_close" else "paywall_pause")
    }

    /** A dismissed view tells its completion block once, and is ready for a new presentation. */
    fun destroyed(isDismissing: Boolean) {
        if (!isDismissing || state.callbackInvoked) return
        updateState(PaywallViewState.Updates.CallbackInvoked)
        state.dismissCompletionBlock?.invoke()
        updateState(PaywallViewState.Updates.CleanupAfterDestroy)
    }

    fun cleanup() {
        webView.stopLoading()
        removeView(webView)
    }

    /** Records the [result] and closes the host, which destroys the view. */
    fun dismiss(result: PaywallResult, closeReason: PaywallCloseReason) {
        updateState(PaywallViewState.Updates.InitiateDismiss(result, closeReason, state.dismissCompletionBlock))
        inWindowHost?.close()
    }

    fun backButtonPressed() = dismiss(PaywallResult.Declined(), PaywallCloseReason.ManualClose)

    /** The checkout page shows in the browser; its result code comes back through [onCheckoutClosed]. */
    val checkoutContract =
        object : ActivityResultContract<String, Int>() {
            override fun createIntent(context: Context, input: String) = checkoutIntent(context, input)

            override fun parseResult(resultCode: Int, intent: Intent?) = resultCode
        }

    fun checkoutIntent(context: Context, url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /** The page learns the checkout closed; what was bought is the backend's to say. */
    fun onCheckoutClosed(resultCode: Int) = webView.send("checkout_closed:$resultCode")

    fun paymentSheetNotOpened() = webView.send("checkout_not_opened")

    /** A presentation that could not start leaves the view ready to be presented again. */
    fun clearActivityLaunchState() = updateState(PaywallViewState.Updates.ResetPresentationPreparations)

    companion object {
        /** Opens [url] from the page in the browser; false when nothing can show it. */
        @JvmStatic fun openUrl(view: PaywallView, context: Context, url: String): Boolean =
            runCatching {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }.onFailure { view.webView.send("url_not_opened") }.isSuccess

        /** Once the survey at the close is over, whatever its [result], the waiting dismissal goes on. */
        @JvmStatic fun onSurveyClosed(view: PaywallView, pending: PendingSurveyDismissal, result: SurveyPresentationResult): Any {
            view.dismiss(pending.result, pending.closeReason)
            return Unit
        }

        /** Applies an update handed over to its view, giving the view's new state. */
        @JvmStatic fun applyUpdate(update: PaywallViewUpdate): PaywallViewState {
            update.view.updateState(update.update)
            return update.view.state
        }
    }
}
