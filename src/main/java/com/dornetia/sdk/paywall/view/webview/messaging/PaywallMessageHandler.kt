package com.dornetia.sdk.paywall.view.webview.messaging

import java.util.Date

/** Handles the paywall page's messages; remembers when the last one came. */
class PaywallMessageHandler {
    var lastMessageAt: Date? = null
        private set

    companion object {
        @JvmStatic
        fun c(handler: PaywallMessageHandler, date: Date): Any {
            handler.lastMessageAt = date
            return Unit
        }
    }
}
