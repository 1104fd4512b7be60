/*
 * Drives the app's own root scroll view through flings and smooth scrolls, and checks the scroll
 * events it sends through the React host's event dispatcher. Building the main activity gives the
 * same view and dispatcher the app uses. Idling the main looper for five seconds lets each
 * animation run to its end. A second listener reacts to events the way JavaScript would, starting
 * new scrolls in the middle of an animation.
 */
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
        val dispatcher = (activity.application as MainApplication).reactHost.eventDispatcher
        dispatcher.addListener { events.add(it) }
        val looper = shadowOf(Looper.getMainLooper())

        // JavaScript, hearing the fling pass 300, smooth-scrolls to 3200, and hearing that pass 1000, to 100: each
        // cancelled scroll sends one momentum end where it had reached; the last ends where it was asked.
        val asked = mutableListOf(300 to 3200, 1000 to 100)
        val reached = mutableListOf<Int>()
        // On every event this listener checks the next threshold. Once scrollY passes it, the
        // listener records the offset and removes the step before starting the new scroll, so each
        // step fires only once.
        dispatcher.addListener { if (asked.isNotEmpty() && view.scrollY > asked[0].first) { reached.add(view.scrollY); view.reactSmoothScrollTo(0, asked.removeAt(0).second) } }
        view.fling(2000)
        looper.idleFor(Duration.ofSeconds(5))
        // The expected momentum-end offsets are the two recorded positions followed by 100. They
        // are compared as doubles because the event carries y as a double.
        assertEquals((reached + 100).map { it.toDouble() }, events.filter { it.eventName == "topMomentumScrollEnd" }.map { it.eventData.getMap("contentOffset").getDouble("y") })
        assertEquals(100, view.scrollY)
        assertTrue(view.reactScrollViewScrollState.isCanceled)
        // The scroll state keeps the position from the first cancellation, not from the later one.
        assertEquals(reached[0], view.reactScrollViewScrollState.lastStateUpdateScroll.y)

        // A fling runs to where the scroller stops it.
        events.clear()
        view.fling(2000)
        looper.idleFor(Duration.ofSeconds(5))
        assertTrue(view.scrollY > 100 && view.reactScrollViewScrollState.isFinished)
        assertEquals(view.scrollY, view.reactScrollViewScrollState.finalAnimatedPositionScroll.y)
        assertEquals(listOf("topScroll", "topMomentumScrollEnd"), events.takeLast(2).map { it.eventName })
        assertEquals(view.scrollY.toDouble(), events.last().eventData.getMap("contentOffset").getDouble("y"), 0.0)

        // A scroll view with no content sends nothing.
        events.clear()
        // Laid out at 100 by 100 with no children, this view has nothing to scroll, so neither the
        // fling nor the smooth scroll produces an event.
        ReactScrollView(view.context).apply { layout(0, 0, 100, 100); fling(2000); reactSmoothScrollTo(0, 50) }
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(emptyList<Event>(), events)
    }
}
