/*
 * Keeps SDK values as strings in a private SharedPreferences file, each under its Storable's key:
 * Storage writes what a Storable's encode returns and reads text back through its decode. The two
 * notification objects write their fields as one JSON object, so a stored value is rebuilt by
 * decode from that JSON.
 */
package com.dornetia.sdk.storage

import android.content.Context
import com.dornetia.sdk.notifications.NotificationPermissionStatus
import com.dornetia.sdk.notifications.NotificationTokenLastSent
import com.dornetia.sdk.notifications.NotificationTokenState
import org.json.JSONObject

/** A value the SDK keeps across launches: its key and how it is written as text. */
interface Storable<T> {
    val key: String
    fun encode(value: T): String
    fun decode(text: String): T
}

/** The SDK's values kept in the app's private preferences. */
class Storage(context: Context) {
    private val preferences = context.getSharedPreferences("dornetia_storage", Context.MODE_PRIVATE)

    /**
     * Returns null when nothing is stored under the key; an exception thrown by decode on bad text
     * reaches the caller.
     */
    fun <T> read(storable: Storable<T>): T? = preferences.getString(storable.key, null)?.let(storable::decode)

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after sees the value.
     */
    fun <T> write(storable: Storable<T>, value: T) = preferences.edit().putString(storable.key, storable.encode(value)).apply()

    fun delete(storable: Storable<*>) = preferences.edit().remove(storable.key).apply()
}

object StoredNotificationTokenState : Storable<NotificationTokenState> {
    override val key = "store.notificationTokenState"

    /**
     * A null field is left out, because JSONObject.put with a null value removes the key.
     */
    override fun encode(value: NotificationTokenState) =
        JSONObject().put("address", value.address).put("enabled", value.enabled).put("permissionStatus", value.permissionStatus?.name).toString()

    /**
     * A missing or empty address or permission status comes back as null, and a missing enabled
     * flag comes back as null.
     */
    override fun decode(text: String) = JSONObject(text).let { json ->
        NotificationTokenState(
            json.optString("address").ifEmpty { null },
            if (json.has("enabled")) json.getBoolean("enabled") else null,
            json.optString("permissionStatus").ifEmpty { null }?.let(NotificationPermissionStatus::valueOf),
        )
    }
}

object StoredNotificationTokenLastSent : Storable<NotificationTokenLastSent> {
    override val key = "store.notificationTokenLastSent"

    override fun encode(value: NotificationTokenLastSent) = JSONObject().put("fingerprint", value.fingerprint).put("sentAt", value.sentAt).toString()

    /**
     * Both fields are required: getString and getLong throw JSONException when a field is missing.
     */
    override fun decode(text: String) = JSONObject(text).let { NotificationTokenLastSent(it.getString("fingerprint"), it.getLong("sentAt")) }
}
