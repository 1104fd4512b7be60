/*
 * Calls the native module by method name through callSync and callAsync, then checks the outcome
 * both in the answers and in the Dornetia singleton. A local backend, held in the companion, is
 * started once for the class. Tests that close it start a new one in finally, so later tests find
 * it up. Events the module emits are collected in order into events by a listener added when the
 * field is built. call waits for an async call to settle, and value also requires it to resolve.
 */
package com.softwarepros.dozara

import android.content.Intent
import backends.DornetiaBackend
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.config.models.ConfigurationStatus
import com.dornetia.sdk.config.options.EventTrackingBehavior
import com.dornetia.sdk.network.device.InterfaceStyle
import com.dornetia.sdk.paywall.presentation.PaywallInfo
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CallbackRegistry
import java.util.concurrent.CompletableFuture

/** The paywall SDK's JavaScript API, called by name on the module the app's start registered. */
@RunWith(RobolectricTestRunner::class)
class DornetiaModuleTest {
    private val js = nativeModule()
    private val sdk get() = Dornetia.instance
    /**
     * The listener is added as the field is initialised, so every event from then on is kept in
     * order as a name and body pair.
     */
    private val events = mutableListOf<Pair<String, Map<*, *>>>().also { list -> js.addListener { event, body -> list += event to body } }

    private fun call(name: String, vararg args: Any?) = js.callAsync(name, *args).settled()
    /**
     * A rejected call fails the test, and the message carries the method name and the outcome.
     */
    private fun value(name: String, vararg args: Any?) = call(name, *args).also { assertTrue("$name: $it", it.resolved) }.value

    @Test
    fun settersAreReadBackByTheGetters() {
        // Names are matched without regard to case here, as "Info" reads back as "info".
        js.callSync("setLogLevel", "Info")
        js.callSync("setEventTrackingBehavior", "none")
        // Only the boolean entry survives; the note string is dropped, as the getter check shows.
        js.callSync("setAdConsent", mapOf("adStorage" to true, "note" to "x"))
        js.callSync("setLocaleIdentifier", "fr_FR")
        js.callSync("setOverrideProductsByName", mapOf("primary" to "annual"))
        assertEquals("info", value("getLogLevel"))
        assertEquals("none", value("getEventTrackingBehavior"))
        assertEquals(mapOf("adStorage" to true), value("getAdConsent"))
        assertEquals("fr_FR", value("getLocaleIdentifier"))
        assertEquals(mapOf("primary" to "annual"), value("getOverrideProductsByName"))
        assertEquals(emptyMap<String, String>(), value("getIntegrationAttributes"))
    }

    @Test
    fun unknownNamesLeaveTheSettingAndDornetiaOnlyIsReached() {
        // loud is not a level, so the level stays at warn. some is not a behavior either, so
        // dornetiaOnly stays.
        js.callSync("setLogLevel", "loud")
        js.callSync("setEventTrackingBehavior", "dornetiaOnly")
        js.callSync("setEventTrackingBehavior", "some")
        assertEquals("warn", value("getLogLevel"))
        assertEquals(EventTrackingBehavior.DORNETIA_ONLY, sdk.eventTrackingBehavior)
        assertEquals("dornetiaOnly", value("getEventTrackingBehavior"))
    }

    @Test
    fun interfaceStyleFallsBackToLightAndNullFollowsTheDevice() {
        // Unlike the log level, the style is matched by exact case. "DARK" sets DARK, "dark" falls
        // back to LIGHT, and null clears the style.
        js.callSync("setInterfaceStyle", "DARK")
        assertEquals(InterfaceStyle.DARK, sdk.interfaceStyle)
        js.callSync("setInterfaceStyle", "dark")
        assertEquals(InterfaceStyle.LIGHT, sdk.interfaceStyle)
        js.callSync("setInterfaceStyle", null)
        assertNull(sdk.interfaceStyle)
    }

    @Test
    fun identifyChangesTheUserAndRestoresAssignments() {
        assertEquals(false, value("isLoggedIn"))
        // Identifying with restorePaywallAssignments true resolves to null and brings back the
        // user's experiment assignments.
        assertEquals(null, value("identify", "user_42", mapOf("restorePaywallAssignments" to true)))
        assertEquals("user_42", value("getUserId"))
        assertEquals(true, value("isLoggedIn"))
        assertEquals(64, (value("getExternalAccountId") as String).length)
        assertEquals("exp_1", ((value("getAssignments") as List<*>)[0] as Map<*, *>)["experimentId"])
        // Identifying another user without that option leaves no assignments.
        value("identify", "dan_5", null)
        assertEquals(emptyList<Any>(), value("getAssignments"))
        // A blank user id is rejected with ERR_UNEXPECTED.
        assertEquals("ERR_UNEXPECTED", call("identify", " ", null).code)
    }

    @Test
    fun configurationStateEntitlementsAndDeepLinks() {
        assertEquals(null, value("refreshConfiguration"))
        assertEquals("CONFIGURED", value("getConfigurationState"))
        // Entitlements come back in the order of the product ids asked for.
        assertEquals(listOf(mapOf("id" to "pro"), mapOf("id" to "extras")), value("getEntitlementsByProductIds", listOf("monthly", "annual")))
        // A deep link naming a known paywall is handled and sets the latest paywall info. An
        // unknown paywall id is not handled.
        assertEquals(true, value("handleDeepLink", "dozara://open?dornetia_paywall=pw_main"))
        assertEquals("Main paywall", (value("getLatestPaywallInfo") as Map<*, *>)["name"])
        assertEquals(false, value("handleDeepLink", "dozara://open?dornetia_paywall=nope"))
        assertEquals(emptyList<Any>(), value("getTransactionHistory"))
        assertEquals(null, value("syncTransactions", listOf("t1")))
    }

    @Test
    fun configurationStateIsPendingBeforeTheSdkIsThere() {
        // Clearing the private static configured field by reflection makes the SDK look
        // unconfigured. The state then reads PENDING, deep links go unhandled and entitlement
        // queries are rejected.
        val field = Dornetia::class.java.getDeclaredField("configured").apply { isAccessible = true }
        field.set(null, null)
        assertEquals("PENDING", value("getConfigurationState"))
        assertEquals(false, value("handleDeepLink", "dozara://open?dornetia_paywall=pw_main"))
        assertEquals("ERR_UNEXPECTED", call("getEntitlementsByProductIds", listOf("monthly")).code)
    }

    @Test
    fun aResetKeepsTheFormerConfigurationAndAssignmentsRejectWithoutOne() {
        // The test waits for the first fetch to finish, so that closing the backend cannot race
        // with it.
        while (sdk.configurationState == ConfigurationStatus.PENDING) Thread.sleep(10)
        backend.close()
        try {
            // A reset with the backend down leaves the configuration FAILED, and presentation
            // answers NoAudienceMatch.
            value("reset")
            assertEquals("FAILED", value("getConfigurationState"))
            assertEquals(mapOf("type" to "NoAudienceMatch"), value("getPresentationResult", "campaign_trigger"))
            // Configuring again while the backend is down leaves no configuration, so assignments
            // are rejected with that message.
            Dornetia.configure(RuntimeEnvironment.getApplication(), backend.apiKey, backend.url)
            while (sdk.configurationState == ConfigurationStatus.PENDING) Thread.sleep(10)
            assertEquals("The configuration has not been retrieved", call("getAssignments").message)
        } finally {
            // A fresh backend replaces the closed one for the tests that follow.
            backend = startBackend()
        }
    }

    @Test
    fun productsKeepTheOrderDropDuplicatesAndRejectWhenTheStoreIsDown() {
        // Duplicates are dropped, the first order is kept, and lifetime is left out. The result
        // has annual then monthly.
        val products = value("getProducts", listOf("annual", "lifetime", "monthly", "annual")) as List<*>
        assertEquals(listOf("annual", "monthly"), products.map { (it as Map<*, *>)["productIdentifier"] })
        assertEquals(emptyList<Any>(), value("getProducts", emptyList<String>()))
        // A null, a bare string and a list holding a non-string are each rejected.
        listOf(null, "gold", listOf(7, "gold")).forEach { assertEquals("ERR_UNEXPECTED", call("getProducts", it).code) }
        backend.close()
        try {
            assertEquals("The store could not be reached", call("getProducts", listOf("monthly")).message)
        } finally {
            backend = startBackend()
        }
    }

    @Test
    fun notificationsPaywallsAndRestoreOnWeb() {
        js.callSync("setPushToken", "tok")
        js.callSync("handleNotificationOpen", mapOf("id" to "n1"))
        // A scheduled entry is added directly so that cancelAll has something to clear.
        sdk.scheduledNotifications += "n2"
        js.callSync("cancelAllScheduledNotifications")
        js.callSync("optOutOfNotifications")
        assertEquals("tok", sdk.pushToken)
        assertEquals(listOf(mapOf("id" to "n1")), sdk.openedNotifications)
        assertTrue(sdk.scheduledNotifications.isEmpty())
        assertFalse(sdk.notificationsOptedIn)
        js.callSync("optInToNotifications")
        assertTrue(sdk.notificationsOptedIn)
        js.callSync("preloadAllPaywalls")
        assertEquals(listOf("pw_main", "pw_free"), sdk.preloadedPaywalls.map { it.identifier })
        js.callSync("openRestoreOnWeb")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The restore page opens as an ACTION_VIEW intent on the configured URL.
        assertEquals(Intent.ACTION_VIEW to "https://restore.invalid/web", intent.action to intent.dataString)
        // With the URL removed and the configuration refreshed, the synchronous call throws with
        // that message.
        backend.restoreUrl = null
        value("refreshConfiguration")
        assertEquals("No restore page is configured", runCatching { js.callSync("openRestoreOnWeb") }.exceptionOrNull()?.message)
        // Each of these takes a string and must complete without throwing.
        listOf("setStoreKitVersion", "requestTrackingAuthorization", "setAppAccountToken").forEach { js.callSync(it, "x") }
    }

    @Test
    fun registerFollowsTheUsersAssignment() {
        value("identify", "user_42", mapOf("restorePaywallAssignments" to true))
        val variant = mapOf("id" to "var_a", "type" to "TREATMENT", "paywallId" to "pw_main")
        assertEquals(mapOf("type" to "Paywall", "experiment" to mapOf("id" to "exp_1", "groupId" to "campaign_trigger", "variant" to variant)), value("getPresentationResult", "campaign_trigger"))
        // With no activity in front, register reports an error for h1.
        js.callSync("register", "campaign_trigger", "h1")
        // After the switch to carla_99 the placement is a holdout. After reset there is no
        // audience match, and a placement named "null" is not found.
        value("identify", "carla_99", mapOf("restorePaywallAssignments" to true))
        js.callSync("register", "campaign_trigger", "h2")
        value("reset")
        js.callSync("register", "campaign_trigger", "h3")
        js.callSync("register", "null", "h4")
        // Each event becomes its name, its handler id, and either its error text or the type of
        // its skip reason.
        val seen = events.map { (name, body) -> Triple(name, body["handlerId"], body["errorString"] ?: (body["skippedReason"] as Map<*, *>)["type"]) }
        assertEquals(listOf(Triple("onPaywallError", "h1", "No screen is in front to show the paywall over"), Triple("onPaywallSkip", "h2", "Holdout"),
            Triple("onPaywallSkip", "h3", "NoAudienceMatch"), Triple("onPaywallSkip", "h4", "PlacementNotFound")), seen)
        assertEquals(false, value("isPaywallPresented"))
    }

    @Test
    fun backPressIsAnsweredByJavaScript() {
        // With delegates set to false, back presses go to JavaScript. Here the listener answers
        // onBackPressed at once through didHandleBackPressed.
        js.callSync("setDelegates", false)
        js.addListener { event, _ -> if (event == "onBackPressed") js.callSync("didHandleBackPressed", true) }
        // The answer given inside the event becomes the return value, so the back press counts as
        // handled.
        assertEquals(true, sdk.onBackPressed!!(PaywallInfo("pw", "P", "u", null)))
        assertEquals("onBackPressed" to mapOf("paywallInfo" to mapOf("identifier" to "pw", "name" to "P", "url" to "u", "placement" to null)), events[0])
    }

    @Test
    fun restoresAreMadeByJavaScript() {
        // Without a delegate, restore goes to the store, which holds nothing, so the result is
        // failed.
        assertEquals(mapOf("result" to "failed", "errorMessage" to "The store holds no purchases to restore"), value("restorePurchases"))
        js.callSync("setDelegates", true)
        js.addListener { event, _ -> if (event == "onRestore") js.callSync("didRestore", mapOf("result" to "failed", "errorMessage" to "no receipt")) }
        // With delegates set to true, restore waits for JavaScript to answer onRestore, and that
        // answer is returned.
        assertEquals(mapOf("result" to "failed", "errorMessage" to "no receipt"), value("restorePurchases"))
        // No restore is waiting any more, so a second answer is refused.
        assertEquals(false, js.callSync("didRestore", mapOf("result" to "restored")))
    }

    @Test
    fun storedCallbackRunsOnceById() {
        val answers = CompletableFuture<Any?>()
        // Callbacks are stored by id in a shared registry. Invoking one removes it, so the second
        // invoke with false finds nothing.
        CallbackRegistry.callbacks["cb1"] = { answer: Any? -> answers.complete(answer) }
        js.callSync("invokeCallback", "cb1", true)
        js.callSync("invokeCallback", "cb1", false)
        // The callback runs only once the main looper is idled, which is why the future is checked
        // afterwards.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(true, answers.getNow(null))
        assertTrue(CallbackRegistry.callbacks.isEmpty())
    }

    @Test
    fun coroutineFunctionsResolve() {
        // Each suspend function below must resolve, with the values the earlier identify and
        // locale calls leave.
        value("identify", "user_7", null)
        js.callSync("setLocaleIdentifier", "it_IT")
        assertEquals(mapOf("userId" to "user_7", "activeEntitlements" to emptyList<String>()), value("getCustomerInfo"))
        assertEquals(mapOf("appUserId" to "user_7", "isLoggedIn" to true), value("getUserAttributes"))
        assertEquals(mapOf("locale" to "it_IT", "interfaceStyle" to null), value("getDeviceAttributes"))
        assertEquals(listOf("pw_main", "pw_free"), value("preloadPaywalls"))
        assertEquals("CONFIGURED", value("getConfigurationStatus"))
        assertEquals(null, value("getPresentedPaywallInfo"))
        assertEquals(emptyList<String>(), value("getPendingCallbackIds"))
        assertEquals(null, value("dismiss"))
        assertEquals(null, value("reset"))
        assertEquals(false, value("isLoggedIn"))
    }

    @Test
    fun theStartLoadsTheGeneratedModuleListAndAFailingModuleIsNotRegistered() {
        // The module list loaded at the app's start includes ExpoApplication, which reports the
        // package as the application id.
        assertEquals("com.softwarepros.dozara", nativeModule("ExpoApplication").callSync("getApplicationId"))
        // A module whose decorate throws must be refused: registerModule returns false and
        // registers no JS object.
        val broken = object : io.github.expo.modules.v2.Module {
            override fun getName() = "Broken"
            override fun decorate(appContext: expo.modules.kotlin.AppContext, jsObject: expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject) = error("no native library")
        }
        val runtime = (RuntimeEnvironment.getApplication() as MainApplication).reactRuntime
        assertFalse(unnamed.ExpoModuleLoader.registerModule(runtime, broken))
        assertNull(runtime.moduleRegistry.getJsObject("Broken"))
    }

    companion object {
        private lateinit var backend: DornetiaBackend

        /**
         * One backend is shared by all tests in the class and closed after the last one.
         */
        @BeforeClass @JvmStatic
        fun start() {
            backend = startBackend()
        }

        @AfterClass @JvmStatic
        fun stop() = backend.close()
    }
}
