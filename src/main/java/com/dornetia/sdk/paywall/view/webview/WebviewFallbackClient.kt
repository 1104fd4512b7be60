package com.dornetia.sdk.paywall.view.webview

/** Falls back when the paywall's web view fails. */
class WebviewFallbackClient {
    companion object { @JvmStatic fun urlOf(view: android.webkit.WebView): Any? = view.url }
}
