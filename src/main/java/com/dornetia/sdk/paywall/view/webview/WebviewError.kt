package com.dornetia.sdk.paywall.view.webview

/** Why the paywall's page did not load. */
sealed class WebviewError {
    data class NetworkError(val code: Int, val description: String, val url: String) : WebviewError()
    data class Timeout(val url: String) : WebviewError()
}
