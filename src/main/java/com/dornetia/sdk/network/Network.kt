package com.dornetia.sdk.network

import com.dornetia.sdk.logger.LogLevel
import com.dornetia.sdk.logger.LogScope
import com.dornetia.sdk.logger.Logger

/** The SDK's backend calls. */
class Network {
    companion object {
        /** A failed request is logged with its path and query. */
        @JvmStatic fun logRequestFailure(path: String, query: Map<*, *>, error: NetworkError): Any {
            Logger.debug(LogLevel.error, LogScope.network, "Request failed: $path $query", error)
            return Unit
        }
    }
}
