/*
 * Lists the states of a store transaction as singleton objects. Each state's serializer is made by
 * objectSerializer from an uppercase name and the object itself, for example Purchased with
 * "PURCHASED".
 */
package com.dornetia.sdk.store.abstractions.transactions

import com.dornetia.sdk.misc.objectSerializer

/** Where a store transaction stands. */
sealed class StoreTransactionState {
    /**
     * Each name is passed as a literal string, not taken from the object's class name.
     */
    object Deferred : StoreTransactionState() { @JvmStatic fun serializer(): Any = objectSerializer("DEFERRED", Deferred) }
    object Failed : StoreTransactionState() { @JvmStatic fun serializer(): Any = objectSerializer("FAILED", Failed) }
    object Purchased : StoreTransactionState() { @JvmStatic fun serializer(): Any = objectSerializer("PURCHASED", Purchased) }
    object Purchasing : StoreTransactionState() { @JvmStatic fun serializer(): Any = objectSerializer("PURCHASING", Purchasing) }
    object Restored : StoreTransactionState() { @JvmStatic fun serializer(): Any = objectSerializer("RESTORED", Restored) }
}
