/*
 * Runs the app under Robolectric with native graphics as one scripted session and prints each
 * result: the activity and view tree, the React surface's binding and scroll events, a drawn inset
 * shadow, file system and AsyncStorage calls, the purchases module and the paywall SDK's module. A
 * purchases backend and a second backend for the paywall SDK start once for the class; the first
 * is reached through the purchases.api.url system property. Steps depend on state left by earlier
 * ones, such as the logged-in user and the paywall registered for campaign_trigger. main runs the
 * class through JUnitCore and exits with its outcome.
 */
package com.softwarepros.dozara

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Insets
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import com.facebook.react.bridge.JavaOnlyArray
import com.reactnativecommunity.asyncstorage.AsyncStorageModule
import android.view.WindowInsets
import backends.DornetiaBackend
import backends.PurchasesBackend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.PaywallBridge
import com.dornetia.sdk.paywall.view.InWindowPaywallHost
import com.dornetia.sdk.paywall.view.PaywallView
import com.dornetia.sdk.paywall.view.webview.PaywallWebView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.facebook.react.views.scroll.ReactScrollView
import unnamed.ShadowDrawable
import java.time.Duration

/**
 * The start command: runs the app under Robolectric as Android would, plays JavaScript's part
 * and prints what the app shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("initialRoute", "home")
        // setup() drives the activity through create, start, resume and visible, so the view tree
        // is laid out before it is described.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        println("started: ${activity.application.javaClass.simpleName}, ${activity.javaClass.simpleName} ${activity.lifecycle.currentState}")
        val root = activity.requireViewById<ViewGroup>(R.id.root)
        println("on screen: ${describe(root)}")
        val binding = activity.surface.binding
        // The cast fails unless the surface's first child is a ReactScrollView, which the smooth
        // scroll and fling below need.
        val surfaceView = root.getChildAt(0) as ReactScrollView
        println("surface ${binding.surfaceId} \"${binding.moduleName}\" with props ${binding.props}: laid out in ${MeasureSpec.toString(binding.widthMeasureSpec)} x ${MeasureSpec.toString(binding.heightMeasureSpec)}, view ${surfaceView.width}x${surfaceView.height}")

        // JavaScript listens for the surface's events (its scroll events counted, the others printed).
        var scrolls = 0
        (activity.application as MainApplication).reactHost.eventDispatcher.addListener { if (it.eventName == "topScroll") scrolls++ else println("event ${it.eventName} to view ${it.viewTag}: ${it.eventData}") }
        // JavaScript scrolls the surface with animation, then the user flings it; JavaScript hears where each ends.
        surfaceView.reactSmoothScrollTo(0, 600)
        // Advancing the main looper's clock by one second lets the animated scroll finish before
        // the fling; five more seconds let the fling come to rest. Both produce the counted
        // topScroll events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        surfaceView.fling(1500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        println("topScroll events: $scrolls")
        // The window's system bars change.
        surfaceView.dispatchApplyWindowInsets(WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 48)).build())

        // JavaScript styles the surface's view with an inset box shadow (black, 16 dp blur).
        surfaceView.background = ShadowDrawable(surfaceView.context, Color.BLACK, 0f, 0f, 16f, 0f, null, null)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Drawing the root draws the whole tree, including the new background; the alpha at the
        // top edge's midpoint is printed beside the alpha at the centre to show where the shadow
        // falls.
        root.draw(Canvas(bitmap))
        println("shadow drawn: alpha ${Color.alpha(bitmap.getPixel(root.width / 2, 0))} at the top edge, ${Color.alpha(bitmap.getPixel(root.width / 2, root.height / 2))} in the middle")

        // JavaScript: the file system's directory constants, then a file created with options.
        val app = activity.application as MainApplication
        val legacyFileSystem = nativeModule("ExponentFileSystem")
        val documents = legacyFileSystem.getConstant("documentDirectory") as String
        println("FileSystem.documentDirectory: $documents")
        println("FileSystem.cacheDirectory: ${legacyFileSystem.getConstant("cacheDirectory")}")
        val fileSystem = nativeModule("FileSystem")
        // The path is joined by plain concatenation, so the directory constant must end in a
        // separator for the file to land inside it.
        val file = fileSystem.callSync("File", documents + "notes/today.txt")
        // intermediates lets create make the missing notes directory, and overwrite keeps a second
        // run from failing on the file already there.
        fileSystem.callSync("File.create", file, mapOf("intermediates" to true, "overwrite" to true))
        fileSystem.callSync("File.write", file, "hello")
        println("new File(documentDirectory + 'notes/today.txt').text(): ${fileSystem.callSync("File.text", file)}")

        // JavaScript: AsyncStorage.multiSet, then multiGet with a key that was never stored.
        val storage = app.nativeModules["RNCAsyncStorage"] as AsyncStorageModule
        storage.multiSet(JavaOnlyArray.of(JavaOnlyArray.of("theme", "dark"), JavaOnlyArray.of("lang", "en"))) { println("AsyncStorage.multiSet: ${it.toList()}") }
        // The callback receives its results as varargs; toList prints them, including the entry
        // for the key that was never set.
        storage.multiGet(JavaOnlyArray.of("theme", "lang", "token")) { println("AsyncStorage.multiGet: ${it.toList()}") }

        // JavaScript: the purchases module logs in, then tries a purchase that the store refuses unpaid.
        println("RNPurchases.logIn: ${callNative("logIn", "user_42")}")
        // After logOut the user_42 session is no longer current, so the purchase, customer info
        // and restore below act for whichever user logOut left current.
        println("RNPurchases.logOut: ${callNative("logOut")}")
        println("RNPurchases.purchaseProduct: ${callNative("purchaseProduct", "monthly")}")
        // JavaScript: the customer info of the user now current, then a restore of the user's purchases.
        println("RNPurchases.getCustomerInfo: ${callNative("getCustomerInfo")}")
        println("RNPurchases.restorePurchases: ${callNative("restorePurchases")}")

        // JavaScript: the paywall SDK's module.
        val paywalls = nativeModule()
        // The listener stays attached for the rest of the run, so events raised by every later
        // call on the module are printed too.
        paywalls.addListener { event, body -> println("event $event: $body") }
        println("identify: ${paywalls.callAsync("identify", "user_42", mapOf("restorePaywallAssignments" to true)).settled()}")
        println("getUserId: ${paywalls.callAsync("getUserId").settled()}")
        println("isLoggedIn: ${paywalls.callAsync("isLoggedIn").settled()}")
        paywalls.callSync("setLogLevel", "DEBUG")
        paywalls.callSync("setLocaleIdentifier", "de_DE")
        println("getLogLevel: ${paywalls.callAsync("getLogLevel").settled()}")
        println("getLocaleIdentifier: ${paywalls.callAsync("getLocaleIdentifier").settled()}")
        println("getProducts: ${paywalls.callAsync("getProducts", listOf("annual", "monthly", "annual", "lifetime")).settled()}")
        println("getAssignments: ${paywalls.callAsync("getAssignments").settled()}")
        println("getPresentationResult: ${paywalls.callAsync("getPresentationResult", "campaign_trigger").settled()}")
        println("setNotificationChannelGroupAsync: ${nativeModule("ExpoNotificationChannelGroupManager").callAsync("setNotificationChannelGroupAsync", "offers", mapOf("name" to "Offers")).settled()}")
        // register ties the trigger to a handler; the content view printed next and the host read
        // below expect this call to have shown a paywall in the window.
        paywalls.callSync("register", "campaign_trigger", "handler_1")
        println("in-window: ${describe(activity.requireViewById<ViewGroup>(android.R.id.content))}")
        // The paywall's page asks to buy "annual" as its script would; JavaScript's purchase controller answers that it is bought.
        paywalls.callSync("setDelegates", true)
        // Each onPurchase event from the module is answered with didPurchase of type purchased,
        // playing JavaScript's purchase controller.
        paywalls.addListener { event, _ -> if (event == "onPurchase") paywalls.callSync("didPurchase", mapOf("type" to "purchased")) }
        // current!! throws unless an in-window paywall host exists; its container's first child
        // must be the PaywallView whose web view receives the page's request.
        val page = (InWindowPaywallHost.current!!.container.getChildAt(0) as PaywallView).webView
        (shadowOf(page).getJavascriptInterface("dornetia") as PaywallWebView.PageRequests).purchase("annual")
        // Polls every 10 ms, idling the main looper each time so posted work runs, until an event
        // containing a colon has been sent to the page.
        while (page.sentEvents.none { ':' in it }) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() }
        // A further second of looper time lets queued work finish before the view tree is printed
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("page told: ${page.sentEvents.first { ':' in it }}; in-window: ${describe(activity.requireViewById<ViewGroup>(android.R.id.content))}")
        println("getCustomerInfo: ${paywalls.callAsync("getCustomerInfo").settled()}")
        // The paywall shown is tracked by the purchases SDK, which sends it to the purchases backend
        // when the app goes to the background; then the app comes back.
        controller.pause().stop()
        val deadline = System.currentTimeMillis() + 10_000
        while (purchasesBackend.events.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        controller.restart().resume()
        println("purchases backend events: ${purchasesBackend.events.joinToString { "custom paywall impression of ${it.optString("paywall_id")} at ${it.optJSONObject("presented_offering_context")?.optString("placement_identifier")} for ${it.optString("app_user_id")}" }}")
        root.addView(PaywallBridge.shared.createView(activity, mapOf("placement" to "campaign_trigger")))
        println("on screen: ${describe(root)}")
    }

    /**
     * Describes a view by its class name and, for a group, its children's descriptions in
     * brackets, recursively; a FrameLayout holding one TextView gives FrameLayout[TextView], and
     * an empty group gives its name followed by [].
     */
    private fun describe(view: View): String =
        if (view is ViewGroup) view.javaClass.simpleName + (0 until view.childCount).joinToString(", ", "[", "]") { describe(view.getChildAt(it)) }
        else view.javaClass.simpleName

    companion object {
        private lateinit var purchasesBackend: PurchasesBackend
        private lateinit var backend: DornetiaBackend

        @BeforeClass @JvmStatic
        fun startBackends() {
            purchasesBackend = PurchasesBackend("goog_dozara_android")
            // The property is set before any test builds the activity.
            System.setProperty("purchases.api.url", purchasesBackend.url())
            backend = com.softwarepros.dozara.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackends() {
            purchasesBackend.close()
            backend.close()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            // The property has to be set before JUnitCore starts Robolectric; false makes
            // Robolectric instrument the Android framework jars at runtime instead of using
            // preinstrumented ones.
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(StartExample::class.java)
            result.failures.forEach { println(it.trace) }
            // The exit status is 0 only when every test passed, and each failure's stack trace is
            // printed first.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
