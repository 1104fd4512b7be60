/*
 * Holds a paywall view's state as an immutable value. Every change is an Updates case whose
 * transform returns a copy with a few fields set, so an update never clears a field it does not
 * name. The flags follow one presentation in order. PresentationWillBegin clears
 * presentationWillPrepare, SetPresentedAndFinished marks the paywall shown, and InitiateDismiss
 * records the result. CallbackInvoked guards the dismiss completion block, and CleanupAfterDestroy
 * restores the starting flags for the next presentation.
 */
package com.dornetia.sdk.paywall.view

import com.dornetia.sdk.models.paywall.Paywall
import com.dornetia.sdk.models.paywall.PaywallPresentationStyle
import com.dornetia.sdk.paywall.presentation.PaywallCloseReason
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallResult

/** What a paywall view is doing: its presentation, loading, result and the blocks it still has to call. */
data class PaywallViewState(
    val paywall: Paywall,
    val presentationStyle: PaywallPresentationStyle? = null,
    val paywallResult: PaywallResult? = null,
    val closeReason: PaywallCloseReason? = null,
    val dismissCompletionBlock: (() -> Unit)? = null,
    val viewCreatedCompletionBlock: ((Boolean) -> Unit)? = null,
    val statePublisher: ((PaywallViewState) -> Unit)? = null,
    val unsavedOccurrence: Any? = null,
    val presentationWillPrepare: Boolean = true,
    val presentationDidFinishPrepare: Boolean = false,
    val isPresented: Boolean = false,
    val callbackInvoked: Boolean = false,
    val crashRetries: Int = 0,
    val lastOpen: Long? = null,
    val isShimmerVisible: Boolean = false,
    val loadingState: LoadingState = LoadingState.Unknown,
) {
    /**
     * Unknown is the starting value. Only WebLoadingStarted sets LoadingUrl, and both
     * WebLoadingFailed and WebLoadingExhausted set LoadingFailed.
     */
    enum class LoadingState { Unknown, LoadingUrl, LoadingFailed }

    /** A change of the state; the objects' static `applyTo` is the same change for Java callers. */
    sealed class Updates {
        /**
         * Every case builds its result with copy, so the state passed in is never changed and a
         * caller still holding it sees the old values.
         */
        abstract fun transform(state: PaywallViewState): PaywallViewState

        /**
         * The dismiss completion block is replaced with completionBlock even when that is null.
         * PaywallView.dismiss passes the view's current block, so the block is kept.
         */
        class InitiateDismiss(val result: PaywallResult, val closeReason: PaywallCloseReason, val completionBlock: (() -> Unit)?) : Updates() {
            override fun transform(state: PaywallViewState) =
                state.copy(paywallResult = result, closeReason = closeReason, dismissCompletionBlock = completionBlock)
        }

        class SetPresentationConfig(val style: PaywallPresentationStyle?, val completion: ((Boolean) -> Unit)?) : Updates() {
            override fun transform(state: PaywallViewState) = applyTo(style, completion, state)

            companion object {
                // Both the style and the view-created completion are overwritten, so passing null
                // clears either one. PaywallView.onViewCreated calls that completion with true and
                // then clears it.
                @JvmStatic fun applyTo(style: PaywallPresentationStyle?, completion: ((Boolean) -> Unit)?, state: PaywallViewState) =
                    state.copy(presentationStyle = style, viewCreatedCompletionBlock = completion)
            }
        }

        /** A new presentation: the last one's result is forgotten. */
        object BeginPresentation : Updates() {
            /**
             * Resetting callbackInvoked lets the dismiss completion block run again in the new
             * presentation. The style, loading fields, lastOpen and crash count are kept.
             */
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(paywallResult = null, closeReason = null, callbackInvoked = false)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        object CallbackInvoked : Updates() {
            /**
             * This is set just before the dismiss completion block runs. PaywallView.destroyed
             * returns early while it is true, so the block runs once per presentation.
             */
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(callbackInvoked = true)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        /** After the view is destroyed it is ready to be presented again. */
        object CleanupAfterDestroy : Updates() {
            /**
             * Unlike BeginPresentation, this also drops the dismiss completion block and
             * isPresented. presentationStyle, lastOpen, crashRetries, the shimmer and loading
             * fields all survive.
             */
            @JvmStatic fun applyTo(state: PaywallViewState) =
                state.copy(
                    isPresented = false, paywallResult = null, closeReason = null, dismissCompletionBlock = null,
                    presentationWillPrepare = true, presentationDidFinishPrepare = false, callbackInvoked = false,
                )
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        object ClearStatePublisher : Updates() {
            /**
             * With the publisher gone, later updates are not published, because
             * PaywallView.updateState calls it only when it is set.
             */
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(statePublisher = null)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        object ClearUnsavedOccurrence : Updates() {
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(unsavedOccurrence = null)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        object ClearViewCreatedCompletion : Updates() {
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(viewCreatedCompletionBlock = null)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        object CrashRetry : Updates() {
            /**
             * The count goes up by one with no cap in this state; ResetCrashRetry sets it back to
             * 0.
             */
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(crashRetries = state.crashRetries + 1)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        object PresentationWillBegin : Updates() {
            /**
             * Once this is false, PaywallView.beforeViewCreated returns early. Preparation
             * therefore runs once, until ResetPresentationPreparations or CleanupAfterDestroy sets
             * the flag true again.
             */
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(presentationWillPrepare = false)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        object ResetCrashRetry : Updates() {
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(crashRetries = 0)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        object ResetPresentationPreparations : Updates() {
            /**
             * Both preparation flags return to their defaults, while the result, the blocks and
             * isPresented are kept.
             */
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(presentationWillPrepare = true, presentationDidFinishPrepare = false)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        object SetLastOpen : Updates() {
            /**
             * The stamp is wall-clock milliseconds from System.currentTimeMillis, so it moves if
             * the device clock is changed.
             */
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(lastOpen = System.currentTimeMillis())
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        object SetPresentedAndFinished : Updates() {
            /**
             * With presentationDidFinishPrepare set, a second PaywallView.onViewCreated returns
             * early, so the page load and the completion call happen once per presentation.
             */
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(isPresented = true, presentationDidFinishPrepare = true)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        object ShimmerEnded : Updates() {
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(isShimmerVisible = false)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        object ShimmerStarted : Updates() {
            /**
             * Only the shimmer flag changes here; loadingState is left as it was.
             */
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(isShimmerVisible = true)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        /** No more attempts will load the page: it failed and the shimmer stops. */
        object WebLoadingExhausted : Updates() {
            /**
             * This differs from WebLoadingFailed only in also hiding the shimmer; WebLoadingFailed
             * leaves the shimmer as it was.
             */
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(loadingState = LoadingState.LoadingFailed, isShimmerVisible = false)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        object WebLoadingFailed : Updates() {
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(loadingState = LoadingState.LoadingFailed)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }

        object WebLoadingStarted : Updates() {
            /**
             * PaywallView.onViewCreated applies this just before loading the URL, and only when
             * the web view has no URL yet.
             */
            @JvmStatic fun applyTo(state: PaywallViewState) = state.copy(loadingState = LoadingState.LoadingUrl)
            override fun transform(state: PaywallViewState) = applyTo(state)
        }
    }
}
