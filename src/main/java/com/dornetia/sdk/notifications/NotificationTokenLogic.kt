package com.dornetia.sdk.notifications

import com.dornetia.sdk.analytics.internal.trackable.PrivateDornetiaEvents
import com.dornetia.sdk.analytics.internal.trackable.TrackableDornetiaEvent
import java.security.MessageDigest

/** The rules for when the notification token is reported. */
object NotificationTokenLogic {
    /** An unchanged payload is reported again after this long, so the backend keeps a live token. */
    const val RESEND_AFTER_MS = 7 * 24 * 60 * 60 * 1000L

    /** Who the payload is reported for. */
    data class Identity(val userId: String)

    fun fingerprint(payload: NotificationTokenPayload, identity: Identity): String =
        MessageDigest.getInstance("SHA-256").digest("$payload|$identity".toByteArray()).joinToString("") { "%02x".format(it) }

    fun shouldSend(fingerprint: String, lastSent: NotificationTokenLastSent?, now: Long): Boolean =
        lastSent == null || lastSent.fingerprint != fingerprint || now - lastSent.sentAt >= RESEND_AFTER_MS

    /** The open of a notification the SDK sent (its data carries the SDK's notification id); null for others. */
    fun notificationOpen(data: Map<String, String>): TrackableDornetiaEvent? =
        data["dornetia_notification_id"]?.let { PrivateDornetiaEvents.NotificationOpen(it, data) }
}
