package com.dornetia.sdk.network

/** One query parameter of a request. */
class URLQueryItem(val name: String, val value: String?)

/** Runs the SDK's requests. */
class RequestExecutor {
    companion object {
        /** A query item as it goes in a URL. */
        @JvmStatic fun a(item: URLQueryItem): String =
            java.net.URLEncoder.encode(item.name, "UTF-8") + "=" + java.net.URLEncoder.encode(item.value ?: "", "UTF-8")
    }
}

/** The subscription service's requests. */
class SubscriptionService {
    companion object {
        /** The JSON settings its answers are read with. */
        @JvmStatic fun a(builder: kotlinx.serialization.json.JsonBuilder): Any {
            builder.ignoreUnknownKeys = true
            return Unit
        }
    }
}

/** Adds user and device data to requests. */
class EnrichmentService {
    companion object { @JvmStatic fun a(): Any = mutableMapOf<String, Any>() }
}
