package com.dornetia.sdk.notifications

import com.dornetia.sdk.analytics.internal.trackable.PrivateDornetiaEvents
import com.dornetia.sdk.analytics.internal.trackable.TrackableDornetiaEvent
import com.dornetia.sdk.config.ConfigState
import com.dornetia.sdk.config.getConfig
import com.dornetia.sdk.config.options.EventTrackingBehavior
import com.dornetia.sdk.misc.SerialTaskManager
import com.dornetia.sdk.storage.Storage
import com.dornetia.sdk.storage.StoredNotificationTokenLastSent
import com.dornetia.sdk.storage.StoredNotificationTokenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Owns the push-notification token lifecycle. It reports the token and permission status through
 * [tracker] and keeps [StoredNotificationTokenState] in sync with the latest state.
 *
 * Mutations are serialized through [tasks] so the stored read-modify-write never interleaves.
 */
internal class NotificationTokenManager(
    private val storage: Storage,
    private val tracker: suspend (TrackableDornetiaEvent) -> Boolean,
    private val permissionStatus: () -> NotificationPermissionStatus,
    private val trackingBehavior: StateFlow<EventTrackingBehavior>,
    private val configState: StateFlow<ConfigState>,
    private val identity: () -> NotificationTokenLogic.Identity,
    private val appVersion: () -> String?,
    private val sdkVersion: String,
    private val scope: CoroutineScope,
    private val now: () -> Long = { System.currentTimeMillis() },
) {
    private val tasks = SerialTaskManager(scope)

    // This is false while no config is available.
    private val isFeatureEnabled: Boolean
        get() = configState.value.getConfig()?.featureFlags?.userNotifications == true

    private fun save(next: NotificationTokenState, previous: NotificationTokenState) {
        if (next != previous) storage.write(StoredNotificationTokenState, next)
    }

    /**
     * Folds [change] into the stored state and reports the changed payload.
     *
     * The state is saved whenever it changes. A payload is sent only once there is an
     * [NotificationTokenState.address], the feature flag is on, tracking is not
     * [EventTrackingBehavior.NONE], and [NotificationTokenLogic.shouldSend] allows it.
     *
     * Must run on [tasks], as it read-modify-writes the store.
     */
    internal suspend fun update(change: (NotificationTokenState) -> NotificationTokenState) {
        val before = storage.read(StoredNotificationTokenState) ?: NotificationTokenState()
        val next = change(before)
        val address = next.address
        // Without an address, the state is still saved, but nothing is sent, whatever the feature
        // flag or tracking behavior.
        if (address == null) {
            save(next, before)
            return
        }

        val payload =
            NotificationTokenPayload(
                address,
                permissionStatus(),
                next.enabled,
                appVersion(),
                sdkVersion,
            )
        // The stored permission status is replaced with the live value, so a permission change
        // alone makes the state differ and gets saved, even when nothing is sent.
        save(next.copy(permissionStatus = payload.permissionStatus), before)

        if (!isFeatureEnabled) return

        if (trackingBehavior.value == EventTrackingBehavior.NONE) return

        // The fingerprint includes the identity, so a new identity can allow a resend of the same
        // payload.
        val current = NotificationTokenLogic.fingerprint(payload, identity.invoke())
        if (!NotificationTokenLogic.shouldSend(current, storage.read(StoredNotificationTokenLastSent), now.invoke())) {
            return
        }

        if (tracker(PrivateDornetiaEvents.NotificationToken(payload))) {
            // The last-sent fingerprint is written only when the tracker reports success, so a
            // failed send is attempted again on a later update if shouldSend still allows it.
            storage.write(StoredNotificationTokenLastSent, NotificationTokenLastSent(current, now.invoke()))
        }
    }

    /**
     * Starts the reactive loops that refresh the token state on config, identity, tracking and
     * foreground changes.
     */
    fun listen(
        identityChanges: Flow<NotificationTokenLogic.Identity>,
        appForegrounded: Flow<Unit>,
    ) {
        // Refresh whenever the user-notifications feature flag turns on.
        scope.launch {
            configState
                .map { it.getConfig()?.featureFlags?.userNotifications }
                .filterNotNull()
                .distinctUntilChanged()
                .filter { it }
                .collect { refresh() }
        }

        // Refresh when the identity changes; distinctUntilChanged drops repeated identities.
        scope.launch {
            identityChanges.distinctUntilChanged().collect { refresh() }
        }

        // After the first value, any change to a behavior other than ALL deletes the stored
        // last-sent fingerprint. A refresh follows when tracking is not NONE and it was either
        // unset, NONE before, or the fingerprint was just deleted.
        scope.launch {
            // A null value marks the first emission. A StateFlow delivers its current value first,
            // so the first emission always triggers a refresh unless tracking is NONE.
            var last: EventTrackingBehavior? = null
            trackingBehavior.collect { behavior ->
                val cleared = last != null && behavior != EventTrackingBehavior.ALL
                if (cleared) {
                    // The delete is queued on tasks ahead of the refresh below, so it does not
                    // interleave with a running update.
                    tasks.addTask { storage.delete(StoredNotificationTokenLastSent) }
                }
                if (behavior != EventTrackingBehavior.NONE &&
                    (last == null || last == EventTrackingBehavior.NONE || cleared)
                ) {
                    refresh()
                }
                last = behavior
            }
        }

        // Catch an OS-level permission toggle made while backgrounded.
        scope.launch { appForegrounded.collect { refresh() } }
    }

    /** Re-runs [update] with the stored state unchanged. */
    fun refresh() {
        tasks.addTask { update { it } }
    }

    /** Records whether notifications are enabled and reports the change. */
    fun setEnabled(enabled: Boolean) {
        tasks.addTask { update { it.copy(enabled = enabled) } }
    }

    /** Stores the push token as the address for the notification-token event. */
    fun setPushToken(token: String) {
        tasks.addTask { update { it.copy(address = token) } }
    }

    /** Tracks a notification open built from [data]; does nothing when no event can be built from it. */
    fun trackOpen(data: Map<String, String>) {
        val open = NotificationTokenLogic.notificationOpen(data) ?: return
        // Queued behind pending updates; the tracker result is ignored.
        tasks.addTask { tracker(open) }
    }
}
