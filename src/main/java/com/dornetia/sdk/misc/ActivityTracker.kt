/*
 * Follows activity lifecycle callbacks to hold a weak reference to the resumed Activity, so the
 * tracker does not keep a finished screen alive. Resuming sets it, pausing that same Activity
 * clears it, and the other callbacks do nothing.
 */
package com.dornetia.sdk.misc

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Knows the app's resumed Activity, which paywalls are shown over. */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    private var resumedRef: WeakReference<Activity>? = null
    val resumed: Activity? get() = resumedRef?.get()

    /** Tracks [application]'s activities; none of them is resumed yet. */
    fun track(application: Application) {
        resumedRef = null
        // Unregistering first means tracking the same application twice adds no second callback.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        resumedRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Compared by identity, so a late pause from a screen already replaced by a newer resume
        // leaves the newer one in place.
        if (resumed === activity) resumedRef = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
