package com.dornetia.sdk.network

/** The subscription service's requests. */
class SubscriptionService {
    companion object {
        /** The JSON settings its answers are read with. */
        @JvmStatic fun configureJson(builder: kotlinx.serialization.json.JsonBuilder): Any {
            builder.ignoreUnknownKeys = true
            return Unit
        }
    }
}
