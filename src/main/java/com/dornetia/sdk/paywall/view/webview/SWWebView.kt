package com.dornetia.sdk.paywall.view.webview

/** The web view a paywall is shown in. */
class SWWebView {
    companion object {
        @JvmStatic fun newErrorList(): Any = mutableListOf<WebviewError>()
        @JvmStatic fun errorMessage(error: WebviewError): String = PaywallWebUI.DefaultImpls.errorMessage(error)
    }
}
