/*
 * Drives the DornetiaExpo native module as JavaScript would and checks paywalls shown inside the
 * app's window. A registered placement opens a host over the activity's content view. The embedded
 * view keeps its paywall to itself. A shown paywall reaches the purchases backend as an event. The
 * page's purchase and restore requests are answered through JavaScript events. Each test first
 * starts MainActivity and identifies as user_42 with assignments restored. The class-wide Dornetia
 * backend adds a drawer-style paywall for the "upgrade" placement assigned to user_42, and the
 * purchases backend's URL goes into a system property.
 */
package com.softwarepros.dozara

import android.os.Looper
import android.view.KeyEvent
import android.webkit.WebView
import android.view.ViewGroup
import backends.DornetiaBackend
import backends.PurchasesBackend
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.paywall.view.InWindowPaywallHost
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallResult
import com.dornetia.sdk.paywall.view.PaywallView
import com.dornetia.sdk.paywall.view.webview.PaywallWebView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.revenuecat.purchases.Purchases
import expo.modules.dornetiaexpo.DornetiaExpoPaywallView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PaywallBridge
import unnamed.RequestPriority
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InWindowPaywallTest {
    /**
     * Every JavaScript-side call and listener in these tests goes through this one module object.
     */
    private val js = nativeModule()

    private fun startedAsUser42() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { js.callAsync("identify", "user_42", mapOf("restorePaywallAssignments" to true)).settled() }

    @Test
    fun registeringAPlacementShowsItsPaywallInItsStyleOverTheMainActivityAndAsksJavaScriptForTheBack() {
        val activity = startedAsUser42()
        val events = mutableListOf<Pair<String, Map<*, *>>>()
        // Answering onBackPressed with didHandleBackPressed(true) tells the native side JavaScript
        // handled the back press. That is why the paywall is still open afterwards.
        js.addListener { event, body -> events += event to body; if (event == "onBackPressed") js.callSync("didHandleBackPressed", true) }
        js.callSync("setDelegates", false)
        js.callSync("register", "upgrade", "h1")
        // register presents the paywall during the synchronous call, so a host already exists when
        // callSync returns.
        val host = InWindowPaywallHost.current!!
        // The host attaches its container directly to the activity's android.R.id.content view.
        assertSame(activity.findViewById<ViewGroup>(android.R.id.content), host.container.parent)
        val sheet = host.container.requireViewById<ViewGroup>(com.dornetia.sdk.R.id.container)
        // The backend gives a drawer height of 70, which becomes a half-expanded ratio of 0.7.
        assertEquals(0.7f, BottomSheetBehavior.from(sheet).halfExpandedRatio, 0.001f)
        // pw_sheet, not pw_main, is loaded because user_42's exp_2 assignment maps the "upgrade"
        // placement to it.
        assertEquals("https://paywalls.invalid/pw_sheet", shadowOf((sheet.getChildAt(0) as PaywallView).webView).lastLoadedUrl)
        // The first event is the presentation, carrying the handler ID "h1" that was passed to
        // register.
        assertEquals("onPaywallPresent" to "h1", events[0].first to events[0].second["handlerId"])
        // Because rerouteBackButton is true, the back key goes to JavaScript as onBackPressed
        // instead of closing the sheet.
        host.container.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals("onBackPressed", events[1].first)
        assertFalse(host.isClosed)
        Dornetia.instance.dismiss()
        // Runs up to one second of main-looper time so the dismissal's posted work finishes before
        // the detach is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(host.container.parent)
        assertFalse(Dornetia.instance.isPaywallPresented)
    }

    @Test
    fun theEmbeddedPaywallViewShowsItsPaywallInsideItselfOnly() {
        val activity = startedAsUser42()
        js.callSync("register", "upgrade", "h1")
        val host = InWindowPaywallHost.current!!
        // The embedded view resolves campaign_trigger to pw_main and loads it in its own WebView
        // child.
        val view = PaywallBridge.shared.createView(activity, mapOf("placement" to "campaign_trigger")) as DornetiaExpoPaywallView
        assertEquals("https://paywalls.invalid/pw_main", shadowOf(view.getChildAt(0) as WebView).lastLoadedUrl)
        // Creating the embedded view must neither replace nor close the existing in-window host.
        assertSame(host, InWindowPaywallHost.current)
        PaywallBridge.shared.destroyView(view)
        // destroyView removes the view's children but leaves the separate host open.
        assertEquals(0, view.childCount)
        assertFalse(host.isClosed)
    }

    @Test
    fun aPaywallShownInTheWindowIsTrackedAsACustomPaywallImpression() {
        startedAsUser42()
        val deadline = System.currentTimeMillis() + 10_000
        // The second callback rethrows whatever it receives, so a failure surfaces in the test.
        Dornetia.instance.register("campaign_trigger", {}, { throw it }, {})
        // Sends the queued events now instead of waiting for the app to go to the background.
        Purchases.sharedInstance.events.flushEvents(RequestPriority.NONE)
        // Loops until the first event arrives; check fails with an IllegalStateException once 10 s
        // have passed.
        while (purchasesBackend.events.isEmpty()) check(System.currentTimeMillis() < deadline) { Thread.sleep(20) }
        val event = purchasesBackend.events.first()
        assertEquals("pw_main", event.getString("paywall_id"))
        // The placement that triggered the paywall is recorded inside presented_offering_context.
        assertEquals("campaign_trigger", event.getJSONObject("presented_offering_context").getString("placement_identifier"))
        assertEquals(Purchases.sharedInstance.session.appUserId, event.getString("app_user_id"))
    }

    @Test
    fun thePagesPurchaseAndRestoreAreAnsweredByJavaScriptAndOnlyASuccessClosesThePaywall() {
        startedAsUser42()
        // Answers are used in order, one for each request that reaches JavaScript. A request that
        // never reaches JavaScript uses none.
        val answers = mutableListOf("cancelled", "failed", "purchased", "restored")
        js.addListener { event, _ ->
            if (event == "onPurchase") js.callSync("didPurchase", mapOf("type" to answers.removeAt(0)))
            if (event == "onRestore") js.callSync("didRestore", mapOf("result" to answers.removeAt(0)))
        }
        js.callSync("register", "campaign_trigger", "h1")
        val view = InWindowPaywallHost.current!!.container.getChildAt(0) as PaywallView
        assertEquals("purchase:failed null", view.asks { purchase("annual") })
        js.callSync("setDelegates", true)
        assertEquals("purchase:cancelled null", view.asks { purchase("annual") })
        // The restore receives the next answer, "failed". Like a cancelled purchase, it leaves the
        // paywall open.
        assertEquals("restore:failed null", view.asks { restore() })
        assertFalse(InWindowPaywallHost.current!!.isClosed)
        // "purchased" is a success: the view closes with a Purchased result for "annual", and the
        // host is cleared.
        assertEquals("purchase:purchased Purchased annual", view.asks { purchase("annual") })
        assertNull(InWindowPaywallHost.current)
        // These are exactly the annual product's entitlements, so the purchase is reflected in the
        // customer info.
        assertEquals(listOf("pro", "extras"), (js.callAsync("getCustomerInfo").settled().value as Map<*, *>)["activeEntitlements"])
        js.callSync("register", "campaign_trigger", "h2")
        val next = InWindowPaywallHost.current!!.container.getChildAt(0) as PaywallView
        // The last answer, "restored", closes the second paywall with a Restored result.
        assertEquals("restore:restored Restored", next.asks { restore() })
        assertNull(InWindowPaywallHost.current)
    }

    /** The page's script asks through the web view's entry; the main thread runs until the page is told the outcome, given with the result the view closes with. */
    private fun PaywallView.asks(request: PaywallWebView.PageRequests.() -> Unit): String {
        // Counts the events already sent, so only the page's newer events are searched for the
        // outcome.
        val told = webView.sentEvents.size
        (shadowOf(webView).getJavascriptInterface("dornetia") as PaywallWebView.PageRequests).request()
        val deadline = System.currentTimeMillis() + 10_000
        // An outcome event is recognised by its ':'. The loop runs one main-looper task at a time,
        // sleeping 5 ms when idle, and fails after 10 s.
        while (webView.sentEvents.drop(told).none { ':' in it }) {
            check(System.currentTimeMillis() < deadline) { "the page was not told" }
            if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(5) else shadowOf(Looper.getMainLooper()).runOneTask()
        }
        // The result is read before the remaining main-looper tasks run.
        val result = state.paywallResult
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // listOfNotNull drops productId for any result that is not Purchased. For example,
        // "purchase:purchased Purchased annual" versus "restore:failed null".
        return listOfNotNull(webView.sentEvents.drop(told).first { ':' in it }, result?.javaClass?.simpleName ?: "null", (result as? PaywallResult.Purchased)?.productId).joinToString(" ")
    }

    companion object {
        private lateinit var backend: DornetiaBackend
        private lateinit var purchasesBackend: PurchasesBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = com.softwarepros.dozara.startBackend()
            // The drawer paywall has height 70, corner radius 16, and rerouteBackButton turned on.
            backend.paywalls += mapOf("identifier" to "pw_sheet", "name" to "Sheet", "url" to "https://paywalls.invalid/pw_sheet", "placement" to "upgrade",
                "rerouteBackButton" to true, "presentationStyle" to mapOf("type" to "DRAWER", "height" to 70, "cornerRadius" to 16))
            // Appends a second assignment to user_42's list. The !! relies on startBackend()
            // having created that list.
            backend.assignmentsByUser["user_42"] = backend.assignmentsByUser["user_42"]!! + mapOf("experimentId" to "exp_2", "variantId" to "var_s", "variantType" to "TREATMENT", "paywallId" to "pw_sheet")
            purchasesBackend = PurchasesBackend("goog_dozara_android")
            // Set here so the app reads this URL whenever a test starts it.
            System.setProperty("purchases.api.url", purchasesBackend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.close()
            purchasesBackend.close()
        }
    }
}
