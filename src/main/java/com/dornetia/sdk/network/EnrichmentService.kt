package com.dornetia.sdk.network

/** Adds user and device data to requests. */
class EnrichmentService {
    companion object { @JvmStatic fun a(): Any = mutableMapOf<String, Any>() }
}
