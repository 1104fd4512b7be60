/*
 * Loads store products for a list of ids and settles an Expo promise with them on the bridge's
 * main scope. A single batch request is tried first. If it fails, each id is requested
 * concurrently and whatever succeeds is merged. The call rejects only when nothing was found and a
 * BillingError appears in the original error's cause chain. Otherwise it resolves with one map per
 * found product, in input order.
 */
package unnamed

import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.billing.BillingError
import com.dornetia.sdk.store.abstractions.product.StoreProduct
import expo.modules.kotlin.Promise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.fetchProductsSuspend(
    productIds: List<String>,
    bridge: PaywallBridge,
    promise: Promise,
) {
    // Duplicates are dropped so each id is requested only once. An empty list skips the SDK
    // entirely and resolves with an empty list.
    val ids = productIds.distinct()
    var result: Result<Map<String, StoreProduct>> = Result.success(emptyMap())
    if (ids.isNotEmpty()) {
        result = Dornetia.instance.getProducts(*ids.toTypedArray())
        val error = result.exceptionOrNull()

        // If fetching all products at once failed, try fetching one by one
        if (error != null) {
            val fetched = ids.map { productId ->
                async { Dornetia.instance.getProducts(productId) }
            }.awaitAll().mapNotNull { it.getOrNull() }
            var products: Map<String, StoreProduct> = emptyMap()
            for (map in fetched) {
                products = products + map
            }
            result = Result.success(products)
            // Nothing was found: report the original error if a billing error caused it
            if (products.isEmpty()) {
                if (generateSequence(error) { it.cause }.any { it is BillingError }) {
                    result = Result.failure(error)
                }
            }
        }
    }

    val failure = result.exceptionOrNull()
    if (failure == null) {
        val products = result.getOrThrow()
        val results = ids.mapNotNull { id -> products[id]?.let { p -> productToMap(p) } }
        bridge.mainScope.launch { promise.resolve(results) }
    } else {
        bridge.mainScope.launch { promise.reject(failure) }
    }
}
