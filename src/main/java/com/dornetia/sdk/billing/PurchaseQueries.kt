package com.dornetia.sdk.billing

import kotlinx.coroutines.CompletableDeferred
import unnamed.BillingQueryContext
import unnamed.ProductQueryContext
import unnamed.ReplayAll
import unnamed.ReplayFlow
import kotlin.coroutines.Continuation

/** The store's product queries; a failed one fails whoever awaits it, and the last error is kept. */
class PurchaseQueries {
    var lastError: BillingError? = null
        private set

    companion object {
        /** Queries the details of the context's products and replays the answer. */
        @JvmStatic fun queryProductDetails(context: ProductQueryContext, replay: ReplayAll, continuation: Continuation<*>?): Any? =
            context.query.invoke(context.productIds).also { replay.emit(it) }

        /** Queries the store's purchases of the context's type and replays the answer. */
        @JvmStatic fun queryPurchases(context: BillingQueryContext, replay: ReplayAll, continuation: Continuation<*>?): Any? =
            context.query.invoke(context.productType).also { replay.emit(it) }

        @JvmStatic fun failQuery(result: ReplayFlow, queries: PurchaseQueries, error: BillingError): Any {
            queries.lastError = error
            result.completeExceptionally(error)
            return Unit
        }

        /** A query answered for two waiters: both fail with the error. */
        @JvmStatic fun failQueryAndWaiter(waiter: CompletableDeferred<*>, result: ReplayFlow, error: BillingError): Any {
            result.completeExceptionally(error)
            waiter.completeExceptionally(error)
            return Unit
        }
    }
}
