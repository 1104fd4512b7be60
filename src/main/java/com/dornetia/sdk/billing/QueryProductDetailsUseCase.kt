package com.dornetia.sdk.billing

import unnamed.ProductDetailsQuery

/** Asks the store for products' details. */
class QueryProductDetailsUseCase {
    companion object {
        /** The log line of a query. */
        @JvmStatic fun c(query: ProductDetailsQuery): String =
            "Querying the store for ${query.productType} products: ${query.productIds.joinToString()}"
    }
}
