/*
 * Checks that a surface controller builds its binding from a module name and a props bundle. The
 * binding takes measure specs from the display, RTL settings from shared preferences, and a font
 * scale that depends on a feature flag. The @After hook restores the default flag provider so one
 * test's override cannot leak into the next.
 */
package unnamed

import android.os.Bundle
import android.view.View.MeasureSpec
import com.facebook.react.bridge.ReadableMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SurfaceControllerTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun resetFlags() {
        FeatureFlags.provider = object : FeatureFlagProvider {}
    }

    @Test
    fun createsTheSurfaceWithItsPropsAndLaysItOutAgain() {
        val surface = SurfaceController(context, "main", Bundle().apply { putString("route", "home"); putBundle("user", Bundle().apply { putInt("age", 3) }) })
        val binding = surface.binding
        assertEquals("main", binding.moduleName)
        // Bundle props are turned into a readable map, and the nested int 3 is read back as the
        // double 3.0.
        assertEquals("home", (binding.props as ReadableMap).getString("route"))
        assertEquals(3.0, (binding.props as ReadableMap).getMap("user").getDouble("age"), 0.0)
        val metrics = context.resources.displayMetrics
        // Before any layout call, both specs are AT_MOST the display's size, so the surface may
        // not grow past the screen.
        assertEquals(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), binding.widthMeasureSpec)
        assertEquals(MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST), binding.heightMeasureSpec)
        assertTrue(binding.doLeftAndRightSwapInRTL)
        assertEquals(1.0f, binding.fontScale)

        // EXACTLY specs of 200 by 300 with offsets 10 and 20 replace the initial values on the
        // same binding object that was read above.
        surface.updateLayout(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), 10, 20)
        assertEquals(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), binding.heightMeasureSpec)
        assertEquals(20, binding.offsetY)
    }

    @Test
    fun layoutFollowsTheRtlSettingsAndTheFontScaleFlag() {
        // Forcing RTL on and left/right flipping off in these preferences must show up in the
        // binding. commit writes synchronously, so the values are there when the controller is
        // built.
        context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).edit()
            .putBoolean("RCTI18nUtil_forceRTL", true).putBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", false).commit()
        context.resources.configuration.fontScale = 1.5f
        FeatureFlags.provider = object : FeatureFlagProvider {
            override fun enableFontScaleChangesUpdatingLayout() = true
        }
        val binding = SurfaceController(context, "main", null).binding
        // A null bundle leaves props null. With the flag on, the binding takes the configuration's
        // 1.5 font scale in place of 1.0.
        assertEquals(null, binding.props)
        assertTrue(binding.isRTL)
        assertEquals(false, binding.doLeftAndRightSwapInRTL)
        assertEquals(1.5f, binding.fontScale)
    }
}
