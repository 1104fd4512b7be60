package com.dornetia.sdk.paywall.view.webview.messaging

import com.dornetia.sdk.logger.LogLevel
import com.dornetia.sdk.logger.LogScope
import com.dornetia.sdk.logger.Logger
import java.util.Date
import unnamed.PaywallMessage

/** Handles the paywall page's messages; remembers when the last one came. */
class PaywallMessageHandler {
    var lastMessageAt: Date? = null
        private set

    companion object {
        /** A message the page sent that could not be handled is logged. */
        @JvmStatic
        fun logFailedMessage(handler: PaywallMessageHandler, message: PaywallMessage, error: Throwable): Any {
            Logger.debug(LogLevel.error, LogScope.paywallView, "Could not handle the page's message ${message.name}", error)
            return Unit
        }

        @JvmStatic
        fun recordMessageTime(handler: PaywallMessageHandler, date: Date): Any {
            handler.lastMessageAt = date
            return Unit
        }
    }
}
