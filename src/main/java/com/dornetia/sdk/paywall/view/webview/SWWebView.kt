package com.dornetia.sdk.paywall.view.webview

/** The web view a paywall is shown in. */
class SWWebView {
    companion object {
        @JvmStatic fun p(): Any = mutableListOf<WebviewError>()
        @JvmStatic fun b(error: WebviewError): String = PaywallWebUI.DefaultImpls.a(error)
    }
}
