package unnamed

import com.dornetia.sdk.store.abstractions.product.StoreProduct

/** A store product as JavaScript receives it. */
internal fun productToMap(product: StoreProduct): Map<String, Any?> = mapOf(
    "productIdentifier" to product.productIdentifier,
    "price" to product.price,
    "period" to product.period,
    "entitlements" to product.entitlements.toList(),
)
