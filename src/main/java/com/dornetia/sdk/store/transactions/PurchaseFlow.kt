package com.dornetia.sdk.store.transactions

import com.dornetia.sdk.delegate.PurchaseResult
import kotlinx.coroutines.CompletableDeferred

/** One purchase on its way; a failure ends it with a failed result. */
class PurchaseFlow {
    var failure: Throwable? = null
        private set

    companion object {
        @JvmStatic fun a(result: CompletableDeferred<PurchaseResult>, flow: PurchaseFlow, error: Throwable): Any {
            flow.failure = error
            result.complete(PurchaseResult.Failed(error.message ?: error.toString()))
            return Unit
        }
    }
}
