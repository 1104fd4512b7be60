package com.dornetia.sdk.delegate

/** The outcome of restoring purchases. */
sealed class RestorationResult {
    class Restored : RestorationResult()
    class Failed(val error: Throwable?) : RestorationResult()
}
