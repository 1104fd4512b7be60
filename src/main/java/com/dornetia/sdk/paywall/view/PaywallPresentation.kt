package com.dornetia.sdk.paywall.view

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** A paywall could not be shown over its Activity. */
class PaywallActivityLaunchException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** Whether [activity] can show a paywall: it is not finishing or destroyed, and a lifecycle owner is started. */
fun canPresentPaywall(activity: Activity): Boolean =
    !activity.isFinishing && !activity.isDestroyed &&
        (activity !is LifecycleOwner || activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))

/** The app takes a back press only when the paywall reroutes it and the app's handler says so. */
fun isBackPressConsumedByApp(rerouteBackButton: Boolean, onBackPressed: () -> Boolean): Boolean =
    rerouteBackButton && onBackPressed()
