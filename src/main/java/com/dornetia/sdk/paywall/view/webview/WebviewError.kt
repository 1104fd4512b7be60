package com.dornetia.sdk.paywall.view.webview

/** A web view load error. */
class WebviewError(val message: String)
