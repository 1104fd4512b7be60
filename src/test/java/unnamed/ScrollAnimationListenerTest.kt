package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScrollAnimationListenerTest {
    class ReactScrollView(context: Context) : FrameLayout(context), g14 {
        val state = k14()
        override fun getReactScrollViewScrollState() = state
    }

    private val events = mutableListOf<Event>()
    private val view = ReactScrollView(ThemedReactContext(ReactContext(RuntimeEnvironment.getApplication(), EventDispatcher().apply { addListener { events.add(it) } }), RuntimeEnvironment.getApplication(), 3)).apply {
        id = 7
        addView(View(context), 100, 1000)
        layout(0, 0, 100, 200)
        scrollTo(0, 400)
    }

    @Test
    fun smoothScrollEndSendsMomentumEndOnce() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        val listener = ScrollAnimationListener(view, 0)
        animator.addListener(listener)
        listener.onAnimationEnd(animator)
        assertFalse(animator.listeners?.contains(listener) ?: false)
        assertEquals("topMomentumScrollEnd", events.single().eventName)
        assertEquals(3, events.single().surfaceId)
        assertEquals(7, events.single().viewTag)
        assertEquals(400.0, events.single().eventData.getMap("contentOffset").getDouble("y"), 0.0)
    }

    @Test
    fun flingTracksItsStateAndSendsScroll() {
        val listener = ScrollAnimationListener(view, 1)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        view.state.e = true
        view.state.f = true
        listener.onAnimationStart(animator)
        assertFalse(view.state.e || view.state.f)
        listener.onAnimationCancel(animator)
        assertTrue(view.state.e)
        listener.onAnimationEnd(animator)
        assertTrue(view.state.f)
        assertEquals(400, view.state.d.y)
        assertEquals(listOf("topScroll", "topScroll"), events.map { it.eventName })
    }
}
