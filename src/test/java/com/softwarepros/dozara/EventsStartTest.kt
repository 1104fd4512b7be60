/*
 * Starts MainActivity under Robolectric and checks two behaviours of the purchases SDK against a
 * local purchases backend. Tracked paywall events must reach the backend once the app is
 * backgrounded. logOut must refuse an anonymous user, and after a login it must return a new
 * anonymous ID and drop the old user's cached data. One backend serves the whole class, and its
 * URL is placed in a system property before any test builds the activity.
 */
package com.softwarepros.dozara

import backends.PurchasesBackend
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.paywalls.events.PaywallEvent
import com.revenuecat.purchases.paywalls.events.PaywallEventType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.CustomPaywallCreation
import unnamed.CustomPaywallDetails
import unnamed.CustomPaywallEvent
import unnamed.SubscriptionInfo
import java.util.Date
import java.util.UUID

/** The started app's purchases events and log-out, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EventsStartTest {
    @Test
    fun trackedEventsFlushToTheBackendInTheBackground() {
        // setup() takes the activity to the resumed state, so the app has started before any event
        // is tracked.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val data = PaywallEvent.Data("paywall", SubscriptionInfo("default"), null, null).apply { sessionId = UUID.randomUUID() }
        // The order matters: the assertion below compares a list with the standard impression
        // first and the custom event second.
        Purchases.sharedInstance.events.track(PaywallEvent(PaywallEvent.CreationData(UUID.randomUUID(), Date()), data, PaywallEventType.IMPRESSION, null))
        Purchases.sharedInstance.events.track(CustomPaywallEvent(CustomPaywallCreation(UUID.randomUUID(), Date()), CustomPaywallDetails()))
        // Pausing and stopping puts the app in the background. The events are expected to be sent
        // from this alone, with no explicit flush.
        controller.pause().stop()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s. On timeout the loop simply ends, and the next
        // assertion fails showing whatever arrived.
        while (backend.events.size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The custom event has no "type" field, so optString gives an empty string and its entry
        // ends with a bare space.
        assertEquals(listOf("paywalls paywall_impression", "custom_paywall "), backend.events.map { it.getString("discriminator") + " " + it.optString("type") })
        assertEquals(Purchases.sharedInstance.session.appUserId, backend.events[0].getString("app_user_id"))
    }

    @Test
    fun logOutGivesItsResult() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The user is still anonymous here, so logOut returns an error value. Its text must begin
        // with code 22 and this message.
        assertTrue(callNative("logOut").toString().startsWith("22 Called logOut but the current user is anonymous."))
        callNative("logIn", "user_9")
        // After logging in as user_9, logOut succeeds and returns a map instead of an error.
        val loggedOut = callNative("logOut") as Map<*, *>
        // The backslash escapes the dollar sign, so the expected prefix is the literal
        // "$RCAnonymousID:".
        assertTrue((loggedOut["appUserID"] as String).startsWith("\$RCAnonymousID:"))
        // Logging out must clear user_9 from both the identity cache and the gate's stored entry.
        assertNull(Purchases.sharedInstance.identityManager.cache.cachedFor("user_9"))
        assertNull(Purchases.sharedInstance.session.gate.getStored("RC-access-user_9"))
    }

    companion object {
        private lateinit var backend: PurchasesBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = PurchasesBackend("goog_dozara_android")
            // Set before any test builds the activity, so the app reads this local URL when it
            // starts.
            System.setProperty("purchases.api.url", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()
    }
}
