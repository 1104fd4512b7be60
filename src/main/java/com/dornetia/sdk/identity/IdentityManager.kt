package com.dornetia.sdk.identity

/** Keeps the user's identity. */
class IdentityManager {
    companion object {
        @JvmStatic fun a(): Any = java.util.UUID.randomUUID().toString()
    }
}
