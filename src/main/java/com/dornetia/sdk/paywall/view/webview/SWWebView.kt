package com.dornetia.sdk.paywall.view.webview

/** The web view a paywall is shown in. */
class SWWebView {
    companion object {
        @JvmStatic fun p(): Any = mutableListOf<WebviewError>()
        @JvmStatic fun b(error: WebviewError): String = error.message
    }
}

/** A web view load error. */
class WebviewError(val message: String)

/** Falls back when the paywall's web view fails. */
class WebviewFallbackClient {
    companion object { @JvmStatic fun e(view: android.webkit.WebView): Any? = view.url }
}

/** The paywall web view's client. */
class DefaultWebviewClient {
    companion object { @JvmStatic fun c(): Any = DefaultWebviewClient() }
}
