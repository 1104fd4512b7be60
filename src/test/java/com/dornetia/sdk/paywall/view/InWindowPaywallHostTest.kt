/*
 * Robolectric tests for InWindowPaywallHost, which attaches a PaywallView's container to the
 * activity's android.R.id.content view. Each test builds a view whose dismiss callback counts
 * dismissals and copies the close reason and result from the view's state. It shows the view
 * through show(), which also idles the main looper. It then closes the paywall by a back key, a
 * back-invoked callback, a scrim tap, a hidden sheet, close() or a finishing activity.
 * assertClosed checks the whole teardown. Further tests cover superseding, refusing a stopped
 * activity, and routing permission and checkout results through the activity.
 */
package com.dornetia.sdk.paywall.view

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.dornetia.sdk.config.options.DornetiaOptions
import com.dornetia.sdk.config.options.PaywallOptions
import com.dornetia.sdk.models.paywall.Paywall
import com.dornetia.sdk.paywall.manager.PaywallCacheState
import com.dornetia.sdk.models.paywall.PaywallPresentationStyle
import com.dornetia.sdk.paywall.presentation.PaywallCloseReason
import com.dornetia.sdk.paywall.presentation.PaywallInfo
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.softwarepros.dozara.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import com.dornetia.sdk.paywall.view.survey.SurveyPresentationResult
import unnamed.CallbackHandler
import unnamed.ClickDispatcher
import unnamed.DispatchRunnable
import unnamed.PendingSurveyDismissal
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InWindowPaywallHostTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity, already taken
     * through setup to resumed.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    private var dismissed = 0
    private var closeReason: PaywallCloseReason? = null
    private var result: PaywallResult? = null
    /**
     * The PaywallOptions lambda reads this field whenever options are built, so flipping it
     * mid-test changes who handles back.
     */
    private var appTakesBack = false

    private fun paywallView(on: Activity = activity.get(), reroute: Boolean = false): PaywallView {
        // The variable is lateinit because the dismiss lambda reads view.state while view is still
        // being assigned. The lambda only runs later, at dismissal, when view is set.
        lateinit var view: PaywallView
        view = PaywallView(on, Paywall(PaywallInfo("pw", "Paywall", "https://paywalls.invalid/pw", "p"), reroute),
            { DornetiaOptions(PaywallOptions { appTakesBack }) }) {
            dismissed++
            closeReason = view.state.closeReason
            result = view.state.paywallResult
        }
        return view
    }

    private fun show(view: PaywallView, style: PaywallPresentationStyle?, on: Activity = activity.get()): InWindowPaywallHost {
        // getOrThrow fails the test at once if show returns a failed Result. The idle afterwards
        // runs the work the show posted to the main looper.
        val host = InWindowPaywallHost.show(on, view, style).getOrThrow()
        idle()
        return host
    }

    /**
     * Advances the paused main looper by one second, running tasks posted with delays up to that
     * span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun content() = activity.get().findViewById<ViewGroup>(android.R.id.content)

    /**
     * Checks every sign of a finished close: the host is closed and detached, the host is no
     * longer current, dismiss ran once, the web content got paywall_close, and the view dropped
     * its host.
     */
    private fun assertClosed(host: InWindowPaywallHost, view: PaywallView, reason: PaywallCloseReason?) {
        assertTrue(host.isClosed)
        assertNull(host.container.parent)
        assertNull(InWindowPaywallHost.current)
        assertEquals(1, dismissed)
        assertTrue(view.webView.sentEvents.contains("paywall_close"))
        assertNull(view.inWindowHost)
        assertSame(reason, closeReason)
        // A close with a reason must yield a Declined result. A reasonless close, as by close(),
        // must yield any result but Declined.
        assertEquals(reason != null, result is PaywallResult.Declined)
    }

    @Test
    fun fullscreenShowsOverTheActivityAndClosesByTheBackKey() {
        val view = paywallView()
        val host = show(view, PaywallPresentationStyle.Fullscreen)
        assertSame(host, InWindowPaywallHost.current)
        assertSame(content(), host.container.parent)
        assertSame(host.container, view.parent)
        assertEquals("https://paywalls.invalid/pw", shadowOf(view.webView).lastLoadedUrl)
        // A complete key press is a down followed by an up, so both are dispatched to the
        // container.
        host.container.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        host.container.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertClosed(host, view, PaywallCloseReason.ManualClose)
    }

    @Test
    fun backCallbackOfApi33IsTakenByTheAppWhenThePaywallReroutesIt() {
        // The app opts in by its manifest, which Robolectric's package parser does not read.
        ShadowApplication.setEnableOnBackInvokedCallback(File("src/main/AndroidManifest.xml").readText().contains("enableOnBackInvokedCallback=\"true\""))
        val view = paywallView(reroute = true)
        val dispatcher = activity.get().window.decorView.viewRootImpl.onBackInvokedDispatcher
        // This is the window's own callback before the paywall registers anything.
        val windowOwn = dispatcher.topCallback
        val host = show(view, PaywallPresentationStyle.Push)
        // Showing must push a new callback above the window's, so back presses reach the host
        // first.
        assertNotSame(windowOwn, dispatcher.topCallback)
        appTakesBack = true
        // With appTakesBack true, the rerouted back goes to the app and the paywall stays open.
        // Once it is false, the same callback closes it.
        dispatcher.topCallback.onBackInvoked()
        idle()
        assertFalse(host.isClosed)
        appTakesBack = false
        dispatcher.topCallback.onBackInvoked()
        idle()
        assertClosed(host, view, PaywallCloseReason.ManualClose)
    }

    @Test
    fun drawerRisesHalfwayAndClosesByATapOnTheScrim() {
        val view = paywallView()
        // The first argument is a percent height: 60.0 becomes a halfExpandedRatio of 0.6, and the
        // sheet starts half expanded.
        val host = show(view, PaywallPresentationStyle.Drawer(60.0, 12.0))
        val sheet = view.parent as View
        val behavior = BottomSheetBehavior.from(sheet)
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, behavior.state)
        assertEquals(0.6f, behavior.halfExpandedRatio, 0.001f)
        (sheet.parent as View).performClick()
        idle()
        assertClosed(host, view, PaywallCloseReason.ManualClose)
    }

    @Test
    fun modalSheetSwipedAwayCloses() {
        val view = paywallView()
        val host = show(view, PaywallPresentationStyle.Modal)
        val behavior = BottomSheetBehavior.from(view.parent as View)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        // Setting the state to hidden stands in for the user swiping the sheet away.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        idle()
        assertClosed(host, view, PaywallCloseReason.ManualClose)
    }

    @Test
    fun popupShowsACardAndClosesByTheCloseCall() {
        val view = paywallView()
        // height 70.0 becomes a 0.7 height percent. Width 150.0 is over a full width, and the
        // assertion below expects it held at 1.0.
        val host = show(view, PaywallPresentationStyle.Popup(height = 70.0, width = 150.0, cornerRadius = 16.0))
        val card = view.parent as View
        val params = card.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        assertEquals(0.7f, params.matchConstraintPercentHeight, 0.001f)
        assertEquals(1.0f, params.matchConstraintPercentWidth, 0.001f)
        // The card is clipped to its outline, so its corner radius shapes the content.
        assertTrue(card.clipToOutline)
        // A programmatic close sets neither a paywall result nor a close reason, as the next two
        // checks show.
        host.close()
        idle()
        assertNull(view.state.paywallResult)
        assertClosed(host, view, null)
    }

    @Test
    fun aFinishingActivityDeclinesThePaywall() {
        val view = paywallView()
        // A null style takes the host's default presentation.
        val host = show(view, null)
        // Finishing and then pausing the activity makes the host close on its own, with
        // SystemLogic as the reason.
        activity.get().finish()
        activity.pause()
        idle()
        assertClosed(host, view, PaywallCloseReason.SystemLogic)
    }

    @Test
    fun aNewPaywallSupersedesTheShownOne() {
        val first = paywallView()
        val firstHost = show(first, null)
        // Showing a second paywall closes the first host and makes the new one current in the same
        // content view.
        val secondHost = show(paywallView(), PaywallPresentationStyle.FullscreenNoAnimation)
        assertTrue(firstHost.isClosed)
        assertNull(firstHost.container.parent)
        assertSame(secondHost, InWindowPaywallHost.current)
        assertSame(content(), secondHost.container.parent)
    }

    @Test
    fun aStoppedActivityCannotPresent() {
        activity.pause().stop()
        // beforeViewCreated is called first so the check below can see that the refused show left
        // presentationWillPrepare set.
        val view = paywallView().apply { beforeViewCreated() }
        val result = InWindowPaywallHost.show(activity.get(), view, null)
        // A stopped activity makes show return a failed Result carrying
        // PaywallActivityLaunchException, and the view gets no host.
        assertTrue(result.exceptionOrNull() is PaywallActivityLaunchException)
        assertNull(view.inWindowHost)
        assertTrue(view.state.presentationWillPrepare)
    }

    @Test
    fun notificationPermissionIsAskedThroughTheResultRegistry() {
        val host = show(paywallView(), null)
        var granted: Boolean? = null
        // The request goes through the activity's result registry. Answering with 0, which is
        // PackageManager.PERMISSION_GRANTED, makes the callback report true.
        host.notifications.requestPermission { granted = it }
        idle()
        val request = shadowOf(activity.get()).lastRequestedPermission
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions.single())
        activity.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        assertEquals(true, granted)
    }

    @Test
    fun checkoutResultComesBackThroughTheResultRegistry() {
        val view = paywallView()
        val host = show(view, null)
        // Checkout starts an activity for a result with the URL as its data. A RESULT_CANCELED
        // answer, which is 0, becomes the only web event: checkout_closed:0.
        host.launchCheckout("https://checkout.invalid/pay")
        val started = shadowOf(activity.get()).nextStartedActivityForResult
        assertEquals("https://checkout.invalid/pay", started.intent.dataString)
        shadowOf(activity.get()).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("checkout_closed:0"), view.webView.sentEvents)
    }

    @Test
    fun plainActivityCheckoutIsReportedClosedOnTheNextResume() {
        // A plain android.app.Activity has no result registry. The host therefore starts checkout
        // with request code 21335, and since no result arrives, it reports the close on the next
        // resume.
        val plain = Robolectric.buildActivity(Activity::class.java).setup()
        val view = paywallView(plain.get())
        val host = show(view, null, plain.get())
        host.launchCheckout("https://checkout.invalid/pay")
        assertEquals(21335, shadowOf(plain.get()).nextStartedActivityForResult.requestCode)
        plain.pause().resume()
        idle()
        assertTrue(view.webView.sentEvents.contains("checkout_closed:0"))
    }

    @Test
    fun javaGroupsMoveTheSheetAndTapTheScrim() {
        val view = paywallView()
        val host = show(view, PaywallPresentationStyle.Drawer(0.5, 0.0))
        val behavior = BottomSheetBehavior.from(view.parent as View)
        // The shared Java runnable, given case 4, gets the host, a target state and the sheet
        // behavior. The test expects the sheet expanded once the looper runs.
        DispatchRunnable(host, BottomSheetBehavior.STATE_EXPANDED, behavior, 4).run()
        idle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        // The Java click listener with case 6 acts as a scrim tap and closes the paywall as a
        // manual close.
        ClickDispatcher(6, host).onClick(view)
        idle()
        assertClosed(host, view, PaywallCloseReason.ManualClose)
    }

    @Test
    fun openedUrlsGoToTheBrowserAndViewsAreCachedByKey() {
        val view = paywallView()
        // openUrl returns true and starts a browse intent for the URL on the given activity.
        assertTrue(PaywallView.openUrl(view, activity.get(), "https://terms.invalid"))
        assertEquals("https://terms.invalid", shadowOf(activity.get()).nextStartedActivity.dataString)
        // StoreView stores the view in a fresh cache under the key "pw".
        val cache = PaywallCacheState.Updates.StoreView.applyTo("pw", view, PaywallCacheState())
        assertSame(view, cache.views["pw"])
    }

    @Test
    fun aDismissalWaitingForTheSurveyGoesOnOnceItIsOver() {
        val view = paywallView()
        val host = show(view, null)
        // The Java callback with case 22 holds a pending dismissal. A NOSHOW survey result lets
        // that dismissal go on with its stored reason.
        CallbackHandler(22, view, PendingSurveyDismissal(PaywallResult.Declined(), PaywallCloseReason.ManualClose)).invoke(SurveyPresentationResult.NOSHOW)
        idle()
        assertClosed(host, view, PaywallCloseReason.ManualClose)
    }
}
