package com.dornetia.sdk.network

/** A request to the SDK's backend that failed. */
class NetworkError(message: String, cause: Throwable? = null) : Exception(message, cause)
