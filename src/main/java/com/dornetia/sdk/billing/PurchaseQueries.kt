package com.dornetia.sdk.billing

import kotlinx.coroutines.CompletableDeferred
import unnamed.ReplayFlow

/** The store's product queries; a failed one fails whoever awaits it, and the last error is kept. */
class PurchaseQueries {
    var lastError: BillingError? = null
        private set

    companion object {
        @JvmStatic fun g(result: ReplayFlow, queries: PurchaseQueries, error: BillingError): Any {
            queries.lastError = error
            result.completeExceptionally(error)
            return Unit
        }

        /** A query answered for two waiters: both fail with the error. */
        @JvmStatic fun c(waiter: CompletableDeferred<*>, result: ReplayFlow, error: BillingError): Any {
            result.completeExceptionally(error)
            waiter.completeExceptionally(error)
            return Unit
        }
    }
}
