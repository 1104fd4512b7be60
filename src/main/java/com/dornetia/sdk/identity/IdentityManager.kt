package com.dornetia.sdk.identity

/** Keeps the user's identity. */
class IdentityManager {
    companion object {
        @JvmStatic fun randomId(): Any = java.util.UUID.randomUUID().toString()
    }
}
