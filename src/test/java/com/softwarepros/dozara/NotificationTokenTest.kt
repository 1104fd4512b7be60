/*
 * Checks how the Dornetia SDK reports a push token and notification opens to the backend, driven
 * through the native module as JavaScript would. Before each test, it waits for the SDK's
 * configuration to leave PENDING, clears the recorded events, and turns the "userNotifications"
 * flag on with a refresh. Tests wait for backend events by name and count with sent(). opened() is
 * then used as a point after which tokens() shows whether a token event was held back. The last
 * test checks notification channel groups through a different module.
 */
package com.softwarepros.dozara

import android.app.NotificationManager
import backends.DornetiaBackend
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.config.models.ConfigurationStatus
import com.dornetia.sdk.storage.Storage
import com.dornetia.sdk.storage.StoredNotificationTokenState
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push token's lifecycle and the notification channel groups, with the app started. */
@RunWith(RobolectricTestRunner::class)
class NotificationTokenTest {
    private val js = nativeModule()
    private val sdk get() = Dornetia.instance

    @Before
    fun notificationsTurnedOn() {
        // Waits with no timeout until the SDK's configuration is no longer PENDING.
        while (sdk.configurationState == ConfigurationStatus.PENDING) Thread.sleep(10)
        // The backend is shared by all tests in the class, so events from earlier tests would
        // otherwise count here.
        backend.events.clear()
        flag(true)
    }

    private fun flag(on: Boolean) {
        backend.featureFlags["userNotifications"] = on
        // Refreshing makes the SDK fetch configuration again, so the changed flag takes effect.
        sdk.refreshConfiguration()
    }

    /** Waits for [count] events named [name] at the backend and returns them. */
    private fun sent(name: String, count: Int): List<JSONObject> {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // The backend keeps events as JSON strings, so each poll parses them all again.
            val found = backend.events.map(::JSONObject).filter { it.getString("name") == name }
            if (found.size >= count) return found
            // On timeout, the message shows how many matching events were found and every raw
            // event.
            check(System.currentTimeMillis() < deadline) { "${found.size} $name events: ${backend.events}" }
            Thread.sleep(10)
        }
    }

    /** Tracks a notification open and waits for it: every token update asked for before has run by then. */
    private fun opened(id: String): JSONObject {
        js.callSync("handleNotificationOpen", mapOf("dornetia_notification_id" to id, "screen" to "offers"))
        // last() picks the newest open event when earlier ones are still recorded.
        return sent("notification_open", 1).last()
    }

    private fun tokens() = backend.events.map(::JSONObject).filter { it.getString("name") == "notification_token" }

    @Test
    fun tokenIsSentOnceAndAgainForEachNewIdentity() {
        js.callSync("setPushToken", "tok_1")
        assertEquals("tok_1", sent("notification_token", 1)[0].getJSONObject("params").getString("address"))
        js.callSync("setPushToken", "tok_1")
        opened("n1")
        assertEquals(1, tokens().size)
        // Identifying as a new user sends the same token again, now under user_7.
        js.callAsync("identify", "user_7", null).settled()
        assertEquals("user_7", sent("notification_token", 2)[1].getString("userId"))
        js.callAsync("reset").settled()
        // After reset the user is anonymous, so the userId's first 10 characters are "anonymous:".
        assertEquals("anonymous:", sent("notification_token", 3)[2].getString("userId").take(10))
    }

    @Test
    fun tokenWithTheFeatureFlagOffIsStoredAndSentWhenTheFlagTurnsOn() {
        flag(false)
        js.callSync("setPushToken", "tok_2")
        opened("n2")
        assertEquals(0, tokens().size)
        // With the flag off, nothing is sent, but the token is kept in the SDK's storage.
        assertEquals("tok_2", Storage(RuntimeEnvironment.getApplication()).read(StoredNotificationTokenState)?.address)
        flag(true)
        // Turning the flag on sends the stored token without another setPushToken call.
        assertEquals("tok_2", sent("notification_token", 1)[0].getJSONObject("params").getString("address"))
    }

    @Test
    fun optingOutIsSent() {
        js.callSync("setPushToken", "tok_3")
        sent("notification_token", 1)
        js.callSync("optOutOfNotifications")
        // Opting out sends a second token event with enabled set to false.
        assertEquals(false, sent("notification_token", 2)[1].getJSONObject("params").getBoolean("enabled"))
    }

    @Test
    fun trackingNoneHoldsTheTokenBackUntilTrackingResumes() {
        js.callSync("setEventTrackingBehavior", "none")
        js.callSync("setPushToken", "tok_4")
        opened("n4")
        // With tracking set to "none", no token event has gone out even after the open.
        assertEquals(0, tokens().size)
        js.callSync("setEventTrackingBehavior", "all")
        // Switching tracking back to "all" releases the held token.
        sent("notification_token", 1)
    }

    @Test
    fun foregroundPicksUpAPermissionChange() {
        js.callSync("setPushToken", "tok_5")
        assertEquals("AUTHORIZED", sent("notification_token", 1)[0].getJSONObject("params").getString("permission_status"))
        val app = RuntimeEnvironment.getApplication()
        // Notifications are disabled at the system level, after the token was first reported as
        // AUTHORIZED.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Building a new activity brings the app to the foreground, which sends the token again
        // with the DENIED status.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("DENIED", sent("notification_token", 2)[1].getJSONObject("params").getString("permission_status"))
    }

    @Test
    fun notificationOpenIsTracked() {
        js.callSync("handleNotificationOpen", mapOf("screen" to "home"))
        val open = opened("n6").getJSONObject("params")
        assertEquals("n6", open.getString("notification_id"))
        // The screen "offers" comes from the payload that opened() sends.
        assertEquals("offers", open.getString("screen"))
        assertEquals(1, sent("notification_open", 1).size)
    }

    @Test
    fun channelGroupIsSetAndRead() {
        val groups = nativeModule("ExpoNotificationChannelGroupManager")
        groups.callAsync("setNotificationChannelGroupAsync", "offers", mapOf("name" to "Offers", "description" to "Sales")).settled()
        val group = groups.callAsync("getNotificationChannelGroupAsync", "offers").settled().value as Map<*, *>
        // The group is read back with the same ID, name and description it was created with.
        assertEquals(listOf("offers", "Offers", "Sales"), listOf(group["id"], group["name"], group["description"]))
    }

    companion object {
        private lateinit var backend: DornetiaBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = com.softwarepros.dozara.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()
    }
}
