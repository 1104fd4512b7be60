package com.dornetia.sdk.models.internal

import com.dornetia.sdk.misc.objectSerializer

/** The store's identifiers of a product. */
class StoreIdentifiers {
    companion object { @JvmStatic fun serializer(): Any = objectSerializer("StoreIdentifiers", StoreIdentifiers()) }
}
