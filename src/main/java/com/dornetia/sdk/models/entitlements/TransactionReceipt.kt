/*
 * Holds a receipt's product types; serializer passes enumSerializer a qualified name and every
 * constant.
 */
package com.dornetia.sdk.models.entitlements

import com.dornetia.sdk.misc.enumSerializer

/** A receipt of a store transaction. */
class TransactionReceipt {
    enum class ProductType { SUBSCRIPTION, ONE_TIME;
        companion object { @JvmStatic fun serializer(): Any = enumSerializer("TransactionReceipt.ProductType", values()) }
    }
}
