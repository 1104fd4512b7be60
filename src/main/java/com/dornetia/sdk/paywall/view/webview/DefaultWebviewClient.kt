package com.dornetia.sdk.paywall.view.webview

/** The paywall web view's client. */
class DefaultWebviewClient {
    companion object { @JvmStatic fun c(): Any = DefaultWebviewClient() }
}
