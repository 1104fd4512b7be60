package com.dornetia.sdk.logger

import android.util.Log
import com.dornetia.sdk.Dornetia

/** The SDK's log: a line is written when its level reaches the configured [Dornetia.logLevel]. */
object Logger {
    fun debug(logLevel: LogLevel, scope: LogScope, message: String, error: Throwable? = null) {
        val minimum = runCatching { Dornetia.instance.logLevel }.getOrDefault(LogLevel.warn)
        if (logLevel == LogLevel.none || minimum == LogLevel.none || logLevel < minimum) return
        Log.println(Log.DEBUG + logLevel.ordinal, "Dornetia/$scope", if (error == null) message else "$message: $error")
    }
}
