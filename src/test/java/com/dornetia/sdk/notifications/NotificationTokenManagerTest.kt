/*
 * Tests when the notification token manager records a send and when it resends an unchanged
 * payload. The tracker lambda appends each event to sent and returns accepted, so the test decides
 * whether a send counts. The clock lambda returns now, so the test moves time by hand.
 * Dispatchers.Unconfined runs the manager's coroutine work in the calling thread, so each
 * assertion sees the effects of the call just before it.
 */
package com.dornetia.sdk.notifications

import com.dornetia.sdk.analytics.internal.trackable.TrackableDornetiaEvent
import com.dornetia.sdk.config.ConfigState
import com.dornetia.sdk.config.options.EventTrackingBehavior
import com.dornetia.sdk.network.FeatureFlags
import com.dornetia.sdk.network.RemoteConfig
import com.dornetia.sdk.storage.Storage
import com.dornetia.sdk.storage.StoredNotificationTokenLastSent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationTokenManagerTest {
    private val storage = Storage(RuntimeEnvironment.getApplication())
    private val sent = mutableListOf<TrackableDornetiaEvent>()
    private var accepted = false
    private var now = 0L
    private val config = ConfigState("CONFIGURED", RemoteConfig(emptyList(), emptyList(), emptyList(), null, FeatureFlags(true)))
    private val manager = NotificationTokenManager(
        storage, { sent += it; accepted }, { NotificationPermissionStatus.AUTHORIZED }, MutableStateFlow(EventTrackingBehavior.ALL),
        MutableStateFlow(config), { NotificationTokenLogic.Identity("user_1") }, { "2.0" }, "1.0.0", CoroutineScope(Dispatchers.Unconfined), { now },
    )

    @Test
    fun onlyASendTheTrackerTookIsRecordedAndAnUnchangedPayloadIsResentAfterAWeek() {
        // The tracker still rejects here, so whatever is sent leaves no last-sent record.
        manager.setPushToken("tok")
        assertNull(storage.read(StoredNotificationTokenLastSent))
        accepted = true
        manager.refresh()
        manager.refresh()
        // These three triggers produce two events: one the tracker rejected and one it accepted.
        // The identical repeat within the window sends nothing.
        assertEquals(2, sent.size)
        // The clock still reads 0, so the recorded send time is 0.
        assertEquals(0L, storage.read(StoredNotificationTokenLastSent)?.sentAt)
        // With sentAt 0 and now exactly RESEND_AFTER_MS, the elapsed time equals the threshold.
        // The third send shows that reaching the limit is enough to resend.
        now = NotificationTokenLogic.RESEND_AFTER_MS
        manager.refresh()
        assertEquals(3, sent.size)
    }
}
