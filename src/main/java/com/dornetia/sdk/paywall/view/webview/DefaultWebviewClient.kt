package com.dornetia.sdk.paywall.view.webview

/** The paywall web view's client. */
class DefaultWebviewClient {
    companion object { @JvmStatic fun create(): Any = DefaultWebviewClient() }
}
