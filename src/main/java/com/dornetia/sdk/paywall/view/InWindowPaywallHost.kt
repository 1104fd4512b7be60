/*
 * Shows a paywall view on top of an Activity by adding a full-size, focusable container to that
 * Activity's content view, instead of starting a separate screen. `show` checks the presenter,
 * closes or detaches whichever host is current, and builds a new host; `attach` then adds the
 * container and picks a fullscreen, bottom sheet or popup layout, which returns the exit animation
 * that `close` plays later. Activity lifecycle callbacks, back handling, notification permission
 * requests and checkout launches all go through the host, and each one checks the shared `closed`
 * flag so nothing acts once closing has begun. Closing always runs `unregister`, then the optional
 * exit animation, then `tearDown`, which removes the container and clears `current`.
 */
package com.dornetia.sdk.paywall.view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornetia.sdk.R
import com.dornetia.sdk.logger.LogLevel
import com.dornetia.sdk.logger.LogScope
import com.dornetia.sdk.logger.Logger
import com.dornetia.sdk.misc.MainScope
import com.dornetia.sdk.models.paywall.PaywallPresentationStyle
import com.dornetia.sdk.paywall.presentation.PaywallCloseReason
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallResult
import com.dornetia.sdk.permissions.requestPermissionFrom
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Presents a [PaywallView] inside its own focusable [Container] that is added to the
 * presenting Activity's content view tree.
 *
 * The host owns the container for the lifetime of its [view]. Close unwinds through [tearDown].
 */
internal class InWindowPaywallHost private constructor(
    activity: Activity,
    private val view: PaywallView,
    val token: Long,
) {
    /** Per-screen container added to the presenting content view. */
    internal inner class Container(context: Context) : FrameLayout(context) {
        /**
         * The container is clickable so taps never reach the Activity's views beneath it, and it
         * is focusable in touch mode so it can hold focus and receive key events. On API 26 and
         * later the default focus highlight is turned off so the full-screen container does not
         * show as focused.
         */
        init {
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                defaultFocusHighlightEnabled = false
            }
        }

        // Consume the back key; the press is handled once, on key up, unless it was canceled.
        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            // Both the down and up events of the back key are consumed, and only a non-canceled
            // ACTION_UP calls `onBackPressed`, so one press triggers one back action. All other
            // keys go through normal dispatch.
            return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (
                    event.action ==
                    KeyEvent.ACTION_UP &&
                        !event.isCanceled
                ) {
                    onBackPressed()
                }
                true
            } else {
                super.dispatchKeyEvent(event)
            }
        }
    }

    /**
     * Held weakly so the host does not keep the Activity alive; every use checks for null and
     * gives up or reports failure.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Set once, either by the compareAndSet in `close` or by `detach`. Lifecycle callbacks, posted
     * actions and public entry points all check it.
     */
    private val closed = AtomicBoolean(false)

    internal val container = Container(activity)

    /**
     * The permission requester passed in is this host's `requestNotificationPermission`;
     * `unregister` releases the object.
     */
    val notifications = PaywallNotifications(activity, ::requestNotificationPermission)

    /** Cancel actions of the pending native permission requests. */
    private val permissionRequests = mutableSetOf<() -> Unit>()

    /**
     * Set by `attach` to the function returned by the chosen layout. It takes a callback that runs
     * once the exit animation has finished, and it stays null if `attach` failed before the layout
     * was chosen.
     */
    private var exitAnimation: ((() -> Unit) -> Unit)? = null

    /**
     * The registry launcher for the checkout that is in progress, if any. It is unregistered when
     * a new checkout starts, when its result arrives, when launching throws, and in `unregister`.
     */
    private var checkoutLauncher: ActivityResultLauncher<String>? = null

    /** True while a startActivityForResult checkout launch is pending. */
    private var checkoutAwaitingResume = false

    /**
     * Set only on API 33 and later by `registerBackCallback`, and cast back to
     * `OnBackInvokedCallback` in `unregisterBackCallback`.
     */
    private var backCallback: Any? = null

    val isClosed: Boolean
        get() = closed.get()

    /**
     * Registered on the whole Application, so it sees every Activity. Each handler first calls
     * `isHost`, which ignores other Activities and all events after this host has closed.
     */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?,
        ) {
        }

        override fun onActivityStarted(activity: Activity) {
            if (!isHost(activity)) return
            // Runs the view's pre-creation step again whenever the host Activity comes back to the
            // started state.
            view.beforeViewCreated()
        }

        override fun onActivityResumed(activity: Activity) {
            if (!isHost(activity)) return
            // The startActivityForResult path has no result callback here, so the first resume
            // after that launch reports the checkout as closed with result code 0 and clears the
            // flag.
            if (checkoutAwaitingResume) {
                checkoutAwaitingResume = false
                view.onCheckoutClosed(Activity.RESULT_CANCELED)
            }
            view.webView.onResume()
            view.onViewCreated()
            // Raises the container above any views the Activity added while it was away, then
            // gives it focus again so back keys reach it.
            container.bringToFront()
            requestFocus()
        }

        override fun onActivityPaused(activity: Activity) {
            if (!isHost(activity)) return
            // A finishing Activity closes the host right away, without animation. A plain pause
            // only pauses the web view and runs the view's pre-destroy step with `false`.
            if (activity.isFinishing) {
                closeForHostGone()
            } else {
                view.webView.onPause()
                view.beforeOnDestroy(false)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (!isHost(activity)) return
            if (activity.isFinishing) {
                closeForHostGone()
            } else {
                // Re-check once the stop has settled whether the host went away.
                mainScope.launch {
                    if (activityRef.get()?.isFinishing == true) closeForHostGone()
                }
            }
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle,
        ) {
        }

        // Destruction always closes the host. If the paywall has no result yet, it is declined
        // first through `closeForHostGone`.
        override fun onActivityDestroyed(activity: Activity) {
            if (!isHost(activity)) return
            closeForHostGone()
        }
    }

    /** Builds the strategy chrome and adds the hosting container to [content]. */
    private fun attach(
        content: ViewGroup,
        presentationStyle: PaywallPresentationStyle?,
    ) {
        // Throws IllegalStateException if the Activity has already been collected. `show` catches
        // that as a RuntimeException and detaches the host.
        val hostActivity = activityRef.get() ?: error("Host activity is gone")
        // Detach the view from any previous parent
        (view.parent as? ViewGroup)?.removeView(view)
        view.inWindowHost = this
        view.setEncapsulatingActivity(WeakReference(hostActivity))
        view.webView.enableBackgroundRendering()
        view.webView.attach(view)
        // The container is added before the layout is built, so a failure later in `attach` leaves
        // it in the view tree. That is why `show` calls `detach` when it catches an exception.
        content.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // Material theme so BottomSheetBehavior can be instantiated from the inflated layouts.
        val themed = ContextThemeWrapper(hostActivity, R.style.Theme_Dornetia_InWindow)
        // Each presentation style maps to a layout and its exit animation. Modal reuses the bottom
        // sheet with full expansion, so its height argument is never read. None,
        // FullscreenNoAnimation and a null style all get a fullscreen layout whose exit finishes
        // at once.
        exitAnimation =
            when (presentationStyle) {
                is PaywallPresentationStyle.Drawer ->
                    attachBottomSheet(
                        themed, isModal = false,
                        height = presentationStyle.height,
                        cornerRadius = presentationStyle.cornerRadius,
                    )

                is PaywallPresentationStyle.Modal ->
                    attachBottomSheet(themed, isModal = true, height = 0.0, cornerRadius = 0.0)

                is PaywallPresentationStyle.Popup ->
                    attachPopup(
                        themed,
                        height = presentationStyle.height,
                        width = presentationStyle.width,
                        cornerRadius = presentationStyle.cornerRadius,
                    )

                is PaywallPresentationStyle.Push ->
                    attachFullscreen(Transition.PUSH)

                is PaywallPresentationStyle.Fullscreen ->
                    attachFullscreen(Transition.RISE)

                is PaywallPresentationStyle.None,
                is PaywallPresentationStyle.FullscreenNoAnimation,
                null,
                ->
                    attachFullscreen(Transition.NONE)
            }

        // Asks for a new insets pass so the insets listener that the chosen layout just installed
        // receives the current system bar sizes.
        ViewCompat.requestApplyInsets(container)

        // On API 33 and later back presses arrive through the dispatcher callback. On older
        // versions they arrive only as key events through `Container.dispatchKeyEvent`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerBackCallback(hostActivity)

        // The lifecycle callbacks are registered only after the layout was built without error.
        // The three view calls that follow start the paywall's own lifecycle the same way a resume
        // does.
        hostActivity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        view.beforeViewCreated()
        view.webView.onResume()
        view.onViewCreated()
        requestFocus()
    }

    /**
     * If the new session shows the same view, the old host only lets go of it, so the view stays
     * alive for the new host. A different view is closed with animation.
     */
    private fun supersededBy(newView: PaywallView) {
        if (newView === this.view) detach() else close()
    }

    /** Host is going away – dismiss with a declined result if none is set, then close without animation. */
    private fun closeForHostGone() {
        // An existing paywall result is kept. Only a paywall without a result is declined with the
        // SystemLogic reason, keeping the current dismiss completion block. The close then runs
        // without animation because the Activity is going away.
        if (closed.get()) return
        if (this.view.state.paywallResult == null) {
            this.view.updateState(PaywallViewState.Updates.InitiateDismiss(PaywallResult.Declined(), PaywallCloseReason.SystemLogic, this.view.state.dismissCompletionBlock))
        }
        close(animated = false)
    }

    /** Drops the container without tearing down this host's [view]. */
    private fun detach() {
        // `closed` is set first so that `isHost` and already posted actions stop acting on this
        // host. The view itself is not destroyed.
        closed.set(true)
        unregister()
        // The reference is cleared only if it still points here, because another host may already
        // have taken over the view.
        if (view.inWindowHost === this) view.inWindowHost = null
        removeContainer()
    }

    /** User-initiated dismissal; close still flows through [view]. */
    private fun dismissByUser() {
        if (closed.get()) return
        this.view.dismiss(PaywallResult.Declined(), PaywallCloseReason.ManualClose)
    }

    private fun roundedOutline(cornerRadiusDp: Double): ViewOutlineProvider {
        // Converts density-independent units to pixels once. For example, 12 at a density of 2.75
        // gives a 33 px radius.
        val radiusPx = cornerRadiusDp.toFloat() * container.resources.displayMetrics.density
        return object : ViewOutlineProvider() {
            override fun getOutline(
                v: View,
                outline: Outline,
            ) {
                // The rounded rectangle is computed from the view's current size each time, so it
                // follows later resizes.
                outline.setRoundRect(0, 0, v.width, v.height, radiusPx)
            }
        }
    }

    private fun matchParent(): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

    // region Transitions

    internal enum class Transition {
        NONE,
        RISE,
        PUSH,
    }

    private fun attachFullscreen(transition: Transition): (() -> Unit) -> Unit {
        // The container takes the paywall's background color and pads itself by the system bar
        // insets. It consumes those insets, so the paywall is laid out between the bars.
        container.setBackgroundColor(view.backgroundColor)
        container.addView(view, matchParent())
        ViewCompat.setOnApplyWindowInsetsListener(container) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // A push slides in from one screen width to the right. A rise starts 5% of the screen
        // height lower, for example 120 px on a 2400 px tall screen.
        val width = container.resources.displayMetrics.widthPixels.toFloat()
        val riseOffset = container.resources.displayMetrics.heightPixels * 0.05f

        return when (transition) {
            // With no transition there is no entrance, and the exit calls its callback right away.
            Transition.NONE -> { onEnd -> onEnd() }

            Transition.RISE -> {
                // Starts invisible and shifted down, then fades in and slides up together over
                // ENTER_MS. The exit reverses both and calls the callback when it ends.
                container.alpha = 0f
                container.translationY = riseOffset
                container.animate().alpha(1f).translationY(0f).setDuration(ENTER_MS).setInterpolator(
                    DecelerateInterpolator(),
                ).start()
                return { onEnd ->
                    container.animate().alpha(0f).translationY(riseOffset).setDuration(EXIT_MS)
                        .withEndAction { onEnd() }.start()
                }
            }

            Transition.PUSH -> {
                // Starts fully off screen to the right and slides in. The exit slides back out to
                // the right.
                container.translationX = width
                container.animate().translationX(0f).setDuration(ENTER_MS).setInterpolator(
                    DecelerateInterpolator(),
                ).start()
                return { onEnd ->
                    container.animate().translationX(width).setDuration(EXIT_MS)
                        .withEndAction { onEnd() }.start()
                }
            }
        }
    }
    // endregion

    // region Drawer and popup bubble
    private fun attachBottomSheet(
        themed: Context,
        isModal: Boolean,
        height: Double,
        cornerRadius: Double,
    ): (() -> Unit) -> Unit {
        // Inflating with the container as parent but not attached gives the sheet root FrameLayout
        // layout params, and the cast in the modal branch depends on that.
        val sheetRoot =
            LayoutInflater.from(themed)
                .inflate(R.layout.activity_bottom_sheet, container, false) as CoordinatorLayout
        val sheet = sheetRoot.requireViewById<FrameLayout>(R.id.container)

        container.addView(sheetRoot)

        if (isModal) {
            val params = sheetRoot.layoutParams as FrameLayout.LayoutParams
            // The modal sheet leaves a gap at the top of 5% of the screen height, for example 120
            // px on a 2400 px screen.
            params.topMargin = (container.resources.displayMetrics.heightPixels * 0.05).toInt()
            sheetRoot.layoutParams = params
        }

        sheet.addView(view, matchParent())
        // Clipping to the rounded outline rounds the sheet's corners. For a modal the radius is 0,
        // so its corners stay square.
        sheet.clipToOutline = true
        sheet.outlineProvider = roundedOutline(cornerRadius)
        // block click-through to the sheet root below
        sheet.setOnClickListener { }

        // taps on the scrim dismiss
        sheetRoot.setOnClickListener { dismissByUser() }

        // Only the bottom padding follows the navigation bar inset; the other padding values are
        // kept as they are.
        ViewCompat.setOnApplyWindowInsetsListener(sheet) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Returned so the exit can stop the fade-in if it is still running.
        val scrimAnimator = fadeInScrim()
        // `BottomSheetBehavior.from` throws IllegalArgumentException if the view has no bottom
        // sheet behavior in a CoordinatorLayout. `show` catches that as a RuntimeException.
        val behavior = BottomSheetBehavior.from(sheet)
        if (!isModal) {
            // A height above 1 is read as a percentage, and anything else as a fraction, then
            // clamped to the range 0.01 to 0.99. For example, 60 becomes 0.6, 0.6 stays 0.6, 100
            // becomes 0.99 and 0 becomes 0.01.
            val fraction = if (height > 1.0) height / 100.0 else height
            behavior.halfExpandedRatio = fraction.toFloat().coerceIn(0.01f, 0.99f)
        }
        behavior.isHideable = true
        // The sheet starts hidden, and the target state is set in a post after the first layout so
        // it animates up. The post does nothing if the host closed in the meantime.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

        val targetState =
            if (isModal) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        sheetRoot.post {
            if (!closed.get()) behavior.state = targetState
        }

        // Whether the modal's web content is scrolled away from its top.
        var webViewScrolled = false
        if (isModal) {
            view.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                webViewScrolled = scrollY > 0
            }
        }

        val callback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                    // When a modal's page is scrolled down, a drag is forced back to expanded, so
                    // the gesture scrolls the page instead of pulling the sheet down. Reaching the
                    // hidden state in any other way counts as a user dismissal.
                    if (isModal && webViewScrolled && newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissByUser()
                    }
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float,
                ) {
                }
            }
        behavior.addBottomSheetCallback(callback)

        // The dismissal callback is removed first, so hiding the sheet here does not call
        // `dismissByUser` again. A sheet that is already hidden ends the exit at once; otherwise a
        // one-shot listener waits for the hidden state, and the hide is posted.
        return { onEnd ->
            behavior.removeBottomSheetCallback(callback)
            scrimAnimator.cancel()
            fadeOutScrim()
            if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                onEnd()
            } else {
                behavior.addBottomSheetCallback(
                    object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(
                            bottomSheet: View,
                            newState: Int,
                        ) {
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) onEnd()
                        }

                        override fun onSlide(
                            bottomSheet: View,
                            slideOffset: Float,
                        ) {
                        }
                    },
                )
                sheetRoot.post { behavior.state = BottomSheetBehavior.STATE_HIDDEN }
            }
        }
    }

    private fun attachPopup(
        themed: Context,
        height: Double,
        width: Double,
        cornerRadius: Double,
    ): (() -> Unit) -> Unit {
        // Inflated without attaching to the container, like the bottom sheet, then added with the
        // params it was given.
        val popupRoot =
            LayoutInflater.from(themed).
                    inflate(R.layout.activity_popup, container, false) as ConstraintLayout

        container.addView(popupRoot)

        // The popup root is padded by the system bar insets and consumes them, so the card is
        // centered in the space between the bars.
        ViewCompat.setOnApplyWindowInsetsListener(popupRoot) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        val bubble = popupRoot.requireViewById<FrameLayout>(R.id.container)
        // Size the card as a percentage of the popup root
        val params = bubble.layoutParams as ConstraintLayout.LayoutParams
        // A size of 0 with percent defaults makes the card a share of the popup root. Width 80
        // gives 0.8, 150 is clamped to 1.0, and 0 is clamped to 0.01.
        params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        params.matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        params.matchConstraintPercentWidth = (width.toFloat() / 100f).coerceIn(0.01f, 1.0f)
        params.matchConstraintPercentHeight = (height.toFloat() / 100f).coerceIn(0.01f, 1.0f)
        bubble.layoutParams = params
        bubble.clipToOutline = true
        bubble.outlineProvider = roundedOutline(cornerRadius)
        // taps inside don't pass to the popup root
        bubble.setOnClickListener { }
        bubble.addView(view, matchParent())

        val scrimAnimator = fadeInScrim()
        // The card grows from nothing with a slight overshoot past full size. Its exit shrinks it
        // only to 0.9 while it fades out, then calls the callback.
        bubble.scaleX = 0f
        bubble.scaleY = 0f
        bubble.alpha = 0f
        bubble.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(ENTER_MS)
            .setInterpolator(OvershootInterpolator(1.1f)).start()
        return { onEnd ->
            scrimAnimator.cancel()
            fadeOutScrim()
            bubble.animate().scaleX(0.9f).scaleY(0.9f).alpha(0f).setDuration(EXIT_MS)
                .withEndAction { onEnd() }.start()
        }
    }

    /** Fades the container's background from transparent to the scrim color. */
    private fun fadeInScrim(): Animator {
        // The animated color is applied to the container's background on each frame. Because the
        // container is full size, the scrim covers the whole Activity.
        val anim = ValueAnimator.ofObject(ArgbEvaluator(), Color.TRANSPARENT, SCRIM_COLOR)
        anim.duration = SCRIM_ENTER_MS
        anim.addUpdateListener { container.setBackgroundColor(it.animatedValue as Int) }
        anim.start()
        return anim
    }

    /** Fades the container's background from its current color to transparent. */
    private fun fadeOutScrim() {
        // Starting from the current background color means an interrupted fade-in does not jump to
        // full scrim. If the background is not a ColorDrawable, the fade starts from SCRIM_COLOR.
        val from = (container.background as? ColorDrawable)?.color ?: SCRIM_COLOR
        val anim = ValueAnimator.ofObject(ArgbEvaluator(), from, Color.TRANSPARENT)
        anim.duration = EXIT_MS
        anim.addUpdateListener { container.setBackgroundColor(it.animatedValue as Int) }
        anim.start()
    }
    // endregion

    // region Lifecycle

    private fun isHost(activity: Activity): Boolean = !closed.get() && activity === activityRef.get()

    /** Closes exactly once: runs the exit animation when [animated], then tears down. */
    private fun close(animated: Boolean) {
        // The compareAndSet lets only the first call go on; later calls, including an animated
        // close racing a close without animation, return at once. The rest runs on the main scope,
        // so exit animations and view removal happen on the main thread.
        if (!closed.compareAndSet(false, true)) return
        mainScope.launch {
            unregister()
            val exit = exitAnimation
            if (animated && exit != null) {
                // The coroutine waits for the exit animation's end callback. `onceOnMain` makes
                // sure it resumes only once, and also after a fixed delay if the animation never
                // reports its end.
                suspendCancellableCoroutine<Unit> { continuation ->
                    exit(onceOnMain { continuation.resume(Unit) })
                }
            }
            tearDown()
        }
    }

    /**
     * Each pending permission request is canceled from a copy of the set, so the set can change
     * while the loop runs. The Activity's callbacks are removed only if it is still reachable.
     */
    private fun unregister() {
        checkoutLauncher?.unregister()
        checkoutLauncher = null
        permissionRequests.toList().forEach { it() }
        permissionRequests.clear()
        notifications.release()
        val activity = activityRef.get()
        activity?.application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) unregisterBackCallback(activity)
    }

    /** Full teardown of the [view] if this host still owns it, then removes the container. */
    private suspend fun tearDown() {
        // If another host now owns the view, only this host's container is removed and the view is
        // left alone.
        if (this.view.inWindowHost !== this) {
            removeContainer()
            return
        }
        // Pauses the web view, runs the view's pre-destroy and destroyed steps with `true`, and
        // then detaches the view from this host and its Activity before `cleanup`.
        this.view.webView.onPause()
        this.view.beforeOnDestroy(true)
        this.view.destroyed(true)
        if (this.view.inWindowHost === this@InWindowPaywallHost) {
            this.view.inWindowHost = null
            this.view.setEncapsulatingActivity(null)
            this.view.cleanup()
        }
        removeContainer()
    }

    /**
     * The paywall is removed only if it is still a child of this container, because a new host may
     * already have moved it. `current` is cleared only if it still points here.
     */
    private fun removeContainer() {
        (view.parent as? ViewGroup)?.takeIf { it === container }?.removeView(view)
        (container.parent as? ViewGroup)?.removeView(container)
        if (current === this) current = null
    }

    /** Moves focus to the web content, falling back to the container. */
    private fun requestFocus() {
        // Posted so the focus request runs after layout. Focus goes to the web content first, and
        // to the container if the web view did not take it, so back keys still arrive.
        container.post {
            if (!closed.get()) {
                view.webView.onView { it.requestFocus() }
                if (!container.hasFocus()) container.requestFocus()
            }
        }
    }

    /** Returns an action that runs [block] at most once; it also runs by itself after a delay. */
    private fun onceOnMain(block: () -> Unit): () -> Unit {
        // The fallback delay is SCRIM_ENTER_MS, 600 ms, which is longer than the 300 ms exit
        // animations, so normally the animation ends first.
        val ran = AtomicBoolean(false)
        val once = {
            if (ran.compareAndSet(false, true)) block()
        }
        container.postDelayed({ once() }, SCRIM_ENTER_MS)
        return once
    }

    // endregion

    // region Back handling

    private fun onBackPressed() {
        // Nothing happens once closed. The press also stops here when `isBackPressConsumedByApp`
        // returns true for the paywall's `rerouteBackButton` setting and a lambda that asks the
        // options' `onBackPressed` handler with `view.info`; a missing handler counts as false.
        // Otherwise the view handles the back press.
        if (closed.get() ||
            isBackPressConsumedByApp(this.view.state.paywall.rerouteBackButton) {
                this.view.factory.makeDornetiaOptions().paywalls.onBackPressed?.invoke(this.view.info) ?: false
            }
        ) {
            return
        }
        this.view.backButtonPressed()
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun registerBackCallback(activity: Activity) {
        val callback =
            OnBackInvokedCallback {
                this.onBackPressed()
            }
        // Registered at default priority on the host Activity's dispatcher and stored so
        // `unregister` can remove it.
        activity.onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback)
        backCallback = callback
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun unregisterBackCallback(activity: Activity) {
        val callback = backCallback as? OnBackInvokedCallback
        if (callback != null) activity.onBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback)
        backCallback = null
    }

    // endregion

    // region Notifications

    private fun requestNotificationPermission(onResult: (Boolean) -> Unit) {
        // Reports false without asking when the Activity is gone, or when the host closed before
        // the UI-thread block ran.
        val activity = activityRef.get()
        if (activity == null) {
            onResult(false)
            return
        }
        activity.runOnUiThread {
            if (closed.get()) {
                onResult(false)
                return@runOnUiThread
            }
            // The result lambda captures `cancel`, which is assigned after `requestPermissionFrom`
            // returns, and uses it to remove its own entry from `permissionRequests` once a result
            // arrives.
            var cancel: (() -> Unit)? = null
            val request =
                requestPermissionFrom(activity, "android.permission.POST_NOTIFICATIONS") { granted ->
                    cancel?.let { permissionRequests.remove(it) }
                    onResult(granted)
                }
            cancel = request
            permissionRequests.add(request)
        }
    }

    // endregion

    // region Payment sheets

    /**
     * Launches the web checkout and completes [PaywallView.onCheckoutClosed]. A ComponentActivity
     * uses the activity result API; any other Activity uses startActivityForResult.
     */
    fun launchCheckout(url: String) {
        // With no Activity or a closed host, the view is told that the payment sheet did not open,
        // and nothing is launched.
        val activity = activityRef.get()
        if (activity == null || closed.get()) {
            this.view.paymentSheetNotOpened()
            return
        }
        try {
            if (activity is ComponentActivity) {
                // Any earlier launcher is unregistered first, so at most one checkout launcher is
                // registered.
                checkoutLauncher?.unregister()
                var registered: ActivityResultLauncher<String>? = null
                // The key joins this host's token and a counter shared by all hosts. For example,
                // token 3 with counter 7 gives "dornetia_checkout_3_7", so every launch registers
                // under a fresh key.
                val key = "dornetia_checkout_$token" + "_" + checkoutKeys.incrementAndGet()
                val launcher =
                    activity.activityResultRegistry.register(
                        key, this.view.checkoutContract,
                    ) { resultCode ->
                        registered?.unregister()
                        if (checkoutLauncher === registered) checkoutLauncher = null
                        this.view.onCheckoutClosed(resultCode)
                    }
                registered = launcher
                checkoutLauncher = launcher
                launcher.launch(url, null)
            } else {
                // The fallback for Activities that are not ComponentActivity. This host gets no
                // result code here; see the resume handler.
                @Suppress("DEPRECATION")
                activity.startActivityForResult(
                    this.view.checkoutIntent(activity, url),
                    CHECKOUT_REQUEST_CODE,
                )
                // The checkout is reported closed on the next resume of the host.
                checkoutAwaitingResume = true
            }
        } catch (error: Throwable) {
            // Any failure is logged, the launcher is dropped, and the view is told that the
            // payment sheet did not open.
            Logger.debug(
                logLevel = LogLevel.error,
                scope = LogScope.paywallView,
                message = "Unable to open checkout from an in-window paywall",
                error = error,
            )
            checkoutLauncher?.unregister()
            checkoutLauncher = null
            this.view.paymentSheetNotOpened()
        }
    }

    // endregion

    /** Animated close of the hosted paywall. */
    fun close() = close(animated = true)

    companion object {
        private const val CHECKOUT_REQUEST_CODE = 21335
        // Entrance and exit both last 300 ms. The scrim fade-in takes 600 ms, which also serves as
        // the fallback delay in `onceOnMain`.
        private const val ENTER_MS = 300L
        private const val EXIT_MS = 300L
        private const val SCRIM_ENTER_MS = 600L

        private val tokens = AtomicLong(0)
        private val mainScope = MainScope()

        // Black at alpha 200 out of 255.
        private val SCRIM_COLOR = Color.argb(200, 0, 0, 0)

        // The one host that is shown. It is set only by a successful `show` and cleared in
        // `removeContainer`; writes are private to this class.
        @Volatile
        internal var current: InWindowPaywallHost? = null
            private set

        internal fun show(
            presenter: Activity,
            view: PaywallView,
            presentationStyle: PaywallPresentationStyle?,
        ): Result<InWindowPaywallHost> {
            // Called off the main thread, this throws IllegalStateException to the caller instead
            // of returning a failed Result.
            check(Looper.myLooper() == Looper.getMainLooper()) {
                "In-window paywalls must be presented on the main thread."
            }
            // The other failures clear the view's launch state and return a
            // PaywallActivityLaunchException instead of throwing.
            if (!canPresentPaywall(presenter)) {
                view.clearActivityLaunchState()
                return Result.failure(PaywallActivityLaunchException("The presenter Activity is no longer started or is finishing."))
            }

            // Uses the Activity's content frame, and falls back to the decor view when no content
            // frame is found.
            val content =
                presenter.findViewById<ViewGroup>(android.R.id.content)
                    ?: presenter.window?.decorView as? ViewGroup
            if (content == null) {
                view.clearActivityLaunchState()
                return Result.failure(
                    PaywallActivityLaunchException("The presenter Activity has no content view."),
                )
            }
            // The new session supersedes the currently shown one
            current?.supersededBy(view)
            val host = InWindowPaywallHost(presenter, view, tokens.incrementAndGet())
            try {
                host.attach(content, presentationStyle)
            } catch (exception: RuntimeException) {
                // Attach can fail after addView; unwind first.
                host.detach()
                view.clearActivityLaunchState()
                return Result.failure(
                    PaywallActivityLaunchException("Unable to show the paywall in-window.", exception),
                )
            }
            // Set only after `attach` succeeded, so a failed attach never becomes current.
            current = host
            return Result.success(host)
        }

        // Shared by all hosts, so checkout registry keys stay unique even across hosts in the same
        // Activity.
        private val checkoutKeys = AtomicLong(0L)

        /** The scrim tap, for the Java click listener group. */
        @JvmStatic fun onScrimClick(host: InWindowPaywallHost, view: View) = host.dismissByUser()

        /** The sheet's move to [state] after layout, for the Java runnable group. */
        @JvmStatic fun setSheetState(host: InWindowPaywallHost, behavior: BottomSheetBehavior<*>, state: Int) {
            if (!host.closed.get()) behavior.state = state
        }
    }
}
