package com.dornetia.sdk.billing

import unnamed.ProductDetailsQuery
import kotlin.coroutines.Continuation

/** Asks the store for products' details. */
class QueryProductDetailsUseCase {
    companion object {
        /** The in-app query for ids, as it is logged. */
        @JvmStatic fun describeInAppQuery(useCase: QueryProductDetailsUseCase, ids: Set<String>, continuation: Continuation<*>?): String =
            describeQuery(ProductDetailsQuery("inapp", ids))

        /** The log line of a query. */
        @JvmStatic fun describeQuery(query: ProductDetailsQuery): String =
            "Querying the store for ${query.productType} products: ${query.productIds.joinToString()}"
    }
}
