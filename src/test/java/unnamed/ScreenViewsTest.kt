/*
 * Tests two view helpers: an insets listener that hands window insets to a screen fragment, and a
 * layout whose focus survives clearFocus while it is invisible.
 */
package unnamed

import android.app.Activity
import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import com.swmansion.rnscreens.ScreenContainer
import com.swmansion.rnscreens.ScreenStackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenViewsTest {
    @Test
    fun handsTheInsetsToTheScreenFragment() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = ScreenContainer(activity)
        activity.setContentView(container)
        val fragment = ScreenStackFragment()
        container.setOnApplyWindowInsetsListener(WindowInsetsApplier(container, fragment))
        val insets = WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build()
        // The listener returns the insets it received unchanged, and the fragment's copy keeps the
        // 24 px status-bar top.
        assertSame(insets, container.dispatchApplyWindowInsets(insets))
        assertEquals(24, fragment.insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
    }

    @Test
    fun invisibleLayoutKeepsFocus() {
        val layout = VisibilityAwareLayout(RuntimeEnvironment.getApplication()).apply { isFocusable = true; isFocusableInTouchMode = true }
        layout.requestFocus()
        // While the layout is INVISIBLE, clearFocus leaves focus in place. Once it is VISIBLE, the
        // same call clears it, so the outcome depends on the visibility at the moment of the call.
        layout.visibility = View.INVISIBLE
        layout.clearFocus()
        assertEquals(true, layout.isFocused)
        layout.visibility = View.VISIBLE
        layout.clearFocus()
        assertEquals(false, layout.isFocused)
    }
}
