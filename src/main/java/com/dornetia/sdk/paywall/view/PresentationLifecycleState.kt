package com.dornetia.sdk.paywall.view

/** A presentation's pending failure, whether it waits for the view to be created, and whether the load is watched. */
data class PresentationLifecycleState(
    val pendingFailure: Throwable? = null,
    val deferFailureUntilViewCreated: Boolean = false,
    val isWatchingLoad: Boolean = true,
) {
    object Updates {
        object ClearPendingFailure {
            @JvmStatic fun applyTo(state: PresentationLifecycleState) = state.copy(pendingFailure = null)
        }

        object DeferFailureUntilViewCreated {
            @JvmStatic fun applyTo(state: PresentationLifecycleState) = state.copy(deferFailureUntilViewCreated = true)
        }

        object StopWatchingLoad {
            @JvmStatic fun applyTo(state: PresentationLifecycleState) = state.copy(isWatchingLoad = false)
        }
    }
}
