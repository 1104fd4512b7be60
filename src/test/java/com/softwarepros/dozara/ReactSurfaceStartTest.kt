/*
 * Starts MainActivity under Robolectric and checks that the React surface's view, the root
 * layout's first child, fills the root and is bound to the main module. It also checks that
 * applying a 24 px top system-bar inset to that view sends exactly one event, addressed to the
 * view's tag, whose insets map holds that top value.
 */
package com.softwarepros.dozara

import android.graphics.Insets
import android.view.ViewGroup
import android.view.WindowInsets
import com.facebook.react.uimanager.events.Event
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReactSurfaceStartTest {
    @Test
    fun startedAppLaysOutItsSurfaceAndSendsInsetsToJavaScript() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.requireViewById<ViewGroup>(R.id.root)
        val surfaceView = root.getChildAt(0)
        assertEquals(root.width to root.height, surfaceView.width to surfaceView.height)
        assertEquals("main", activity.surface.binding.moduleName)
        val events = mutableListOf<Event>()
        (activity.application as MainApplication).reactHost.eventDispatcher.addListener { events.add(it) }
        surfaceView.dispatchApplyWindowInsets(WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 0)).build())
        // single() fails if applying the insets produced no event or more than one.
        assertEquals(surfaceView.id, events.single().viewTag)
        assertEquals(24.0, events.single().eventData.getMap("insets").getDouble("top"), 0.0)
    }
}
