package com.dornetia.sdk.notifications

/** Whether the OS lets the app post notifications. */
enum class NotificationPermissionStatus { AUTHORIZED, DENIED }

/** The stored push-notification state: the token ([address]), the user's choice and the last seen permission. */
data class NotificationTokenState(
    val address: String? = null,
    val enabled: Boolean? = null,
    val permissionStatus: NotificationPermissionStatus? = null,
)

/** What the notification-token event reports. */
data class NotificationTokenPayload(
    val address: String,
    val permissionStatus: NotificationPermissionStatus,
    val enabled: Boolean?,
    val appVersion: String?,
    val sdkVersion: String,
)

/** The fingerprint of the payload last sent, and when. */
data class NotificationTokenLastSent(val fingerprint: String, val sentAt: Long)
