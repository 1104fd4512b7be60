/*
 * Smoke test: the application Robolectric creates from the manifest must be MainApplication.
 * MainActivity must reach RESUMED through setup with R.id.root in its layout.
 */
package com.softwarepros.dozara

import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsAndShowsItsScreen() {
        // Robolectric instantiates the application class the manifest names.
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertTrue(activity.findViewById<android.view.View>(R.id.root) != null)
    }
}
