/*
 * Renders a shadow drawable into a 100 by 100 bitmap with native graphics, then samples pixel
 * alphas. The samples check where the spread band falls, how padding, offset and rounded corners
 * move it, and how alpha and opacity are derived.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShadowDrawableTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Draws at fixed 100 by 100 bounds and returns each sampled pixel's alpha: 0 means untouched,
     * and 255 means fully covered by the black shadow.
     */
    private fun alphas(drawable: ShadowDrawable, vararg points: Pair<Int, Int>): List<Int> {
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, 100, 100)
        drawable.draw(Canvas(bitmap))
        return points.map { Color.alpha(bitmap.getPixel(it.first, it.second)) }
    }

    @Test
    fun drawsTheSpreadBandInsideThePaddingBox() {
        val padded = ShadowDrawable(context, Color.BLACK, 0f, 0f, 0f, 10f, PaddingSpec { _, _ -> RectF(10f, 0f, 0f, 0f) }, null)
        // With 10 px of left padding and a 10 px spread, x=15 is covered while x=5 and x=25 stay
        // clear, so the band lies just inside the padding edge.
        assertEquals(listOf(0, 255, 0), alphas(padded, 5 to 50, 15 to 50, 25 to 50))
        val moved = ShadowDrawable(context, Color.BLACK, 10f, 0f, 0f, 10f, null, null)
        // A 10 px x offset with no padding puts the band at x=15 and leaves the right side at x=95
        // clear.
        assertEquals(listOf(255, 0), alphas(moved, 15 to 50, 95 to 50))
    }

    @Test
    fun roundedCornersKeepTheBandInTheCorner() {
        val corner = CornerRadius(20f, 20f)
        val rounded = ShadowDrawable(context, Color.BLACK, 0f, 0f, 0f, 5f, null, ShapeSpec { _, _, _, _ -> CornerRadii(corner, corner, corner, corner) })
        // With 20 px radii and a 5 px band, corner pixel (1,1) falls outside the curve and (7,7)
        // falls on the band, while the centre stays empty.
        assertEquals(listOf(0, 255, 0), alphas(rounded, 1 to 1, 7 to 7, 50 to 50))
    }

    @Test
    fun alphaScalesTheShadowColorsOwnAlpha() {
        val drawable = ShadowDrawable(context, Color.argb(128, 0, 0, 0), 0f, 0f, 0f, 0f, null, null)
        drawable.alpha = 128
        drawable.alpha = 128
        // Alpha scales the colour's own 128, not the last result: 128 * 128 / 255 rounds to 64,
        // and setting 128 a second time still gives 64.
        assertEquals(64, drawable.paint.alpha)
        assertEquals(PixelFormat.TRANSLUCENT, drawable.opacity)
        drawable.alpha = 0
        assertEquals(PixelFormat.TRANSPARENT, drawable.opacity)
        // Opacity follows the effective alpha: partial alpha is translucent, zero is transparent,
        // and a fully opaque colour at default alpha is opaque.
        assertEquals(PixelFormat.OPAQUE, ShadowDrawable(context, Color.BLACK, 0f, 0f, 0f, 0f, null, null).opacity)
    }
}
