package com.dornetia.sdk.store.abstractions.transactions

/** A store transaction. */
class StoreTransaction {
    companion object {
        /** The JSON settings transactions are read with. */
        @JvmStatic fun configureJson(builder: kotlinx.serialization.json.JsonBuilder): Any {
            builder.ignoreUnknownKeys = true
            return Unit
        }
    }
}
