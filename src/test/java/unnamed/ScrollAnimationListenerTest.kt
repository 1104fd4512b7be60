package unnamed

import android.os.Looper
import android.view.ViewGroup
import com.facebook.react.uimanager.events.Event
import com.facebook.react.views.scroll.ReactScrollView
import com.softwarepros.dozara.MainActivity
import com.softwarepros.dozara.MainApplication
import com.softwarepros.dozara.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScrollAnimationListenerTest {
    @Test
    fun flingAndSmoothScrollOfTheAppsSurfaceSendTheirEvents() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.requireViewById<ViewGroup>(R.id.root).getChildAt(0) as ReactScrollView
        val events = mutableListOf<Event>()
        (activity.application as MainApplication).reactHost.eventDispatcher.addListener { events.add(it) }
        val looper = shadowOf(Looper.getMainLooper())

        // A fling cancelled by a second one ends where it was; the second runs to its end.
        view.fling(2000)
        looper.idleFor(Duration.ofMillis(50))
        view.fling(2000)
        assertEquals(listOf("topScroll", "topMomentumScrollEnd"), events.takeLast(2).map { it.eventName })
        assertEquals(view.scrollY, view.reactScrollViewScrollState.d.y)
        looper.idleFor(Duration.ofSeconds(5))
        assertTrue(view.scrollY > 0 && view.reactScrollViewScrollState.f)
        assertEquals(view.scrollY, view.reactScrollViewScrollState.b.y)
        assertEquals(listOf("topScroll", "topMomentumScrollEnd"), events.takeLast(2).map { it.eventName })
        assertEquals(view.scrollY.toDouble(), events.last().eventData.getMap("contentOffset").getDouble("y"), 0.0)

        events.clear()
        view.reactSmoothScrollTo(0, 100)
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(events.dropLast(1).all { it.eventName == "topScroll" })
        assertEquals("topMomentumScrollEnd", events.last().eventName)
        assertEquals(100.0, events.last().eventData.getMap("contentOffset").getDouble("y"), 0.0)

        // A scroll view with no content sends nothing.
        events.clear()
        ReactScrollView(view.context).apply { layout(0, 0, 100, 100); fling(2000); reactSmoothScrollTo(0, 50) }
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(emptyList<Event>(), events)
    }
}
