package com.dornetia.sdk.store.transactions

import com.dornetia.sdk.delegate.PurchaseResult
import kotlinx.coroutines.CompletableDeferred

/** One purchase on its way; a failure ends it with a failed result. */
class PurchaseFlow {
    companion object {
        @JvmStatic fun a(result: CompletableDeferred<PurchaseResult>, flow: PurchaseFlow, error: Throwable): Any {
            result.complete(PurchaseResult.Failed(error.message ?: error.toString()))
            return Unit
        }
    }
}
