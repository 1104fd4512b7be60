/*
 * Names ad consent's last step. Queued and Dequeued each return a copy carrying their own name as
 * the step, without checking the previous one.
 */
package com.dornetia.sdk.config.options

/** Ad consent, named by its last step. */
data class AdConsentState(val step: String) {
    class Updates {
        class Queued {
            companion object { @JvmStatic fun applyTo(state: AdConsentState): AdConsentState = state.copy(step = "Queued") }
        }
        class Dequeued {
            companion object { @JvmStatic fun applyTo(state: AdConsentState): AdConsentState = state.copy(step = "Dequeued") }
        }
    }
}
