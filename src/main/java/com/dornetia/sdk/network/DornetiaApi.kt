/*
 * Fetches the SDK's remote config and product list from the backend, and posts events to it.
 * config and products both go through get, which sends the API key as a Bearer header, throws
 * IOException on any status but 200 and parses the body as one JSON object. The parsed arrays are
 * then mapped into Paywall, ConfirmedAssignment and StoreProduct values. Required keys are read
 * with get calls that throw when a key is missing. Optional keys go through text, opt calls or
 * style, which fall back to null, false or Fullscreen. events posts one JSON object and reports
 * success only on a 200.
 */
package com.dornetia.sdk.network

import com.dornetia.sdk.models.assignment.ConfirmedAssignment
import com.dornetia.sdk.models.paywall.Paywall
import com.dornetia.sdk.models.paywall.PaywallPresentationStyle
import com.dornetia.sdk.models.triggers.Experiment
import com.dornetia.sdk.paywall.presentation.PaywallInfo
import com.dornetia.sdk.store.abstractions.product.StoreProduct
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The SDK's configuration as the backend sends it. */
class RemoteConfig(
    val paywalls: List<Paywall>,
    val assignments: List<ConfirmedAssignment>,
    val products: List<StoreProduct>,
    val restoreUrl: String?,
    val featureFlags: FeatureFlags = FeatureFlags(false),
    /** The user it was fetched for: the assignments are theirs. */
    val userId: String? = null,
)

/** The SDK features the backend has turned on for the app. */
class FeatureFlags(val userNotifications: Boolean)

/** Talks to the SDK's backend at [baseUrl] with the app's [apiKey]. */
class DornetiaApi(private val baseUrl: String, private val apiKey: String) {
    /**
     * The response must hold paywalls, assignments and products arrays, while restoreUrl and
     * featureFlags may be missing. The notification flag is on only when userNotifications is
     * literally true, so a missing featureFlags object or a missing key leaves it false.
     */
    fun config(userId: String): RemoteConfig {
        // The id is URL-encoded, so a user id of "a b&c" is sent as a+b%26c.
        val json = get("/v1/config?user=" + URLEncoder.encode(userId, "UTF-8"))
        return RemoteConfig(
            json.getJSONArray("paywalls").objects().map {
                // A paywall without rerouteBackButton gets false, and one without a
                // presentationStyle object is shown Fullscreen through style.
                Paywall(PaywallInfo(it.getString("identifier"), it.getString("name"), it.getString("url"), it.text("placement")),
                    it.optBoolean("rerouteBackButton"), style(it.optJSONObject("presentationStyle")))
            },
            json.getJSONArray("assignments").objects().map {
                ConfirmedAssignment(it.getString("experimentId"), Experiment.Variant(it.getString("variantId"), it.getString("variantType"), it.text("paywallId")))
            },
            products(json.getJSONArray("products")),
            json.text("restoreUrl"),
            FeatureFlags(json.optJSONObject("featureFlags")?.optBoolean("userNotifications") == true),
            userId,
        )
    }

    /**
     * The ids are joined with commas before encoding, so ["a","b"] is sent as ids=a%2Cb. The
     * returned products array is parsed by the same mapper that config uses.
     */
    fun products(ids: List<String>): List<StoreProduct> =
        products(get("/v1/products?ids=" + URLEncoder.encode(ids.joinToString(","), "UTF-8")).getJSONArray("products"))

    /**
     * Each product's entitlements go into a LinkedHashSet, which keeps their order and drops
     * repeats. period may be absent or JSON null.
     */
    private fun products(array: JSONArray) = array.objects().map {
        val entitlements = it.getJSONArray("entitlements")
        StoreProduct(it.getString("id"), it.getString("price"), it.text("period"),
            (0 until entitlements.length()).mapTo(LinkedHashSet()) { i -> entitlements.getString(i) })
    }

    /** Sends the event [name] with [params] for [userId]; true once the backend has taken it. */
    fun events(userId: String, name: String, params: Map<String, Any?>): Boolean {
        val connection = URL("$baseUrl/v1/events").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $apiKey")
        // Enabling output makes the connection send a body, so writing to outputStream turns the
        // default GET into a POST.
        connection.doOutput = true
        try {
            val event = JSONObject().put("name", name).put("userId", userId).put("params", JSONObject(params))
            connection.outputStream.use { it.write(event.toString().toByteArray()) }
            // Reading responseCode completes the request. Any status but 200 gives false, while
            // I/O errors propagate after the finally block disconnects.
            return connection.responseCode == HttpURLConnection.HTTP_OK
        } finally {
            connection.disconnect()
        }
    }

    private fun get(path: String): JSONObject {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $apiKey")
        try {
            // The IOException message carries the status and the path. The finally block
            // disconnects on success and on failure alike.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode} for $path")
            return JSONObject(connection.inputStream.bufferedReader().readText())
        } finally {
            connection.disconnect()
        }
    }

    /** A paywall's style: a drawer, modal, popup, push, none or fullscreen (also when it names none). */
    private fun style(json: JSONObject?): PaywallPresentationStyle = when (json?.getString("type")) {
        "DRAWER" -> PaywallPresentationStyle.Drawer(json.getDouble("height"), json.getDouble("cornerRadius"))
        "MODAL" -> PaywallPresentationStyle.Modal
        "POPUP" -> PaywallPresentationStyle.Popup(json.getDouble("height"), json.getDouble("width"), json.getDouble("cornerRadius"))
        "PUSH" -> PaywallPresentationStyle.Push
        "NONE" -> PaywallPresentationStyle.None
        "FULLSCREEN_NO_ANIMATION" -> PaywallPresentationStyle.FullscreenNoAnimation
        else -> PaywallPresentationStyle.Fullscreen
    }

    /** The text at [name]; null when it is absent or JSON's null. */
    private fun JSONObject.text(name: String): String? = if (isNull(name)) null else getString(name)

    /**
     * getJSONObject throws if any element is not a JSON object, so one bad entry fails the whole
     * array.
     */
    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }
}
