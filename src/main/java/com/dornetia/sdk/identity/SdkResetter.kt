package com.dornetia.sdk.identity

/** Clears what the SDK keeps about a user. */
class SdkResetter {
    companion object {
        @JvmStatic fun create(): Any = SdkResetter()
    }
}
