package com.dornetia.sdk.paywall.view.webview

/** The paywall's web page side; a load error is reported with the message [DefaultImpls.errorMessage] makes. */
interface PaywallWebUI {
    fun onWebviewError(error: WebviewError)

    object DefaultImpls {
        @JvmStatic fun errorMessage(error: WebviewError): String =
            when (error) {
                is WebviewError.NetworkError -> "The paywall page ${error.url} failed to load: ${error.code} ${error.description}"
                is WebviewError.Timeout -> "The paywall page ${error.url} timed out"
            }
    }
}
