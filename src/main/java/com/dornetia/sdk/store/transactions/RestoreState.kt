/*
 * Records whether a restore has finished. Finish.applyTo returns a copy marked finished and never
 * changes its input.
 */
package com.dornetia.sdk.store.transactions

/** Where a restore stands. */
data class RestoreState(val finished: Boolean) {
    class Updates {
        class Finish {
            companion object { @JvmStatic fun applyTo(state: RestoreState): RestoreState = state.copy(finished = true) }
        }
    }
}
