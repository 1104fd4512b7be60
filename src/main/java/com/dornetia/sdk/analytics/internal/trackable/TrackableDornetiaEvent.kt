package com.dornetia.sdk.analytics.internal.trackable

import com.dornetia.sdk.notifications.NotificationTokenPayload

/** An event the SDK sends to its backend: its name and parameters. */
interface TrackableDornetiaEvent {
    val rawName: String
    val params: Map<String, Any?>
}

/** The SDK's own events, which no app setting renames. */
object PrivateDornetiaEvents {
    data class NotificationToken(val payload: NotificationTokenPayload) : TrackableDornetiaEvent {
        override val rawName = "notification_token"
        override val params: Map<String, Any?>
            get() = mapOf(
                "address" to payload.address,
                "permission_status" to payload.permissionStatus.name,
                "enabled" to payload.enabled,
                "app_version" to payload.appVersion,
                "sdk_version" to payload.sdkVersion,
            )
    }

    data class NotificationOpen(val id: String, val data: Map<String, String>) : TrackableDornetiaEvent {
        override val rawName = "notification_open"
        override val params: Map<String, Any?> get() = data + ("notification_id" to id)
    }
}
