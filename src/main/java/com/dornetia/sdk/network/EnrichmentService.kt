package com.dornetia.sdk.network

/** Adds user and device data to requests. */
class EnrichmentService {
    companion object { @JvmStatic fun newMap(): Any = mutableMapOf<String, Any>() }
}
