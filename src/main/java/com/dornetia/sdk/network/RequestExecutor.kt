package com.dornetia.sdk.network

/** Runs the SDK's requests. */
class RequestExecutor {
    companion object {
        /** A query item as it goes in a URL. */
        @JvmStatic fun encodeQueryItem(item: URLQueryItem): String =
            java.net.URLEncoder.encode(item.name, "UTF-8") + "=" + java.net.URLEncoder.encode(item.value ?: "", "UTF-8")
    }
}
