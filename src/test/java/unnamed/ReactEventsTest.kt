/*
 * Checks the native event objects for header height and inset changes, covering names, targets and
 * payloads, plus value equality and hashing of the safe-area edge flags and the toolbar menu
 * metadata.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReactEventsTest {
    @Test
    fun headerHeightChangeCarriesTheHeight() {
        // Height 56.7 on surface 1, view tag 9.
        val event = TopHeaderHeightChangeEvent(56.7, 1, 9)
        assertEquals("topHeaderHeightChange", event.eventName)
        assertEquals(56.7, event.eventData.getDouble("headerHeight"), 0.0)
        // The coalescing key is the height cut to a short, so 56.7 becomes 56.
        assertEquals(56.toShort(), event.coalescingKey)
        assertEquals(9, event.viewTag)
    }

    @Test
    fun insetsChangeGoesToItsViewWithInsetsAndFrameInDp() {
        val insets = EdgeInsets(24f, 0f, 48f, 0f)
        // View tag 7 on surface 1, with the same insets passed twice, zero corner-adapted insets,
        // and a frame whose fourth value is the height.
        val event = TopInsetsChangeEvent(7, 1, insets, insets, EdgeInsets(0f, 0f, 0f, 0f), Frame(0f, 10f, 320f, 470f))
        assertEquals(7, event.viewTag)
        assertEquals(1, event.surfaceId)
        assertEquals("topInsetsChange", event.eventName)
        val data = event.eventData
        // Values come through unchanged: bottom 48 and height 470 are not scaled.
        assertEquals(48.0, data.getMap("insets").getDouble("bottom"), 0.0)
        assertEquals(0.0, data.getMap("horizontalCornerAdaptedInsets").getDouble("top"), 0.0)
        assertEquals(470.0, data.getMap("frame").getDouble("height"), 0.0)
    }

    @Test
    fun edgesAndMenuMetadataCompareByValue() {
        // Equal flags give equal objects with equal hash codes, and changing one flag breaks
        // equality.
        assertEquals(SafeAreaViewEdges(true, false, true, false), SafeAreaViewEdges(true, false, true, false))
        assertEquals(SafeAreaViewEdges(true, false, true, false).hashCode(), SafeAreaViewEdges(true, false, true, false).hashCode())
        assertNotEquals(SafeAreaViewEdges(true, false, true, false), SafeAreaViewEdges(true, false, true, true))
        // Metadata compares by the contents of its three maps, so a second copy with the same
        // entries is equal and hashes the same.
        val metadata = StackHeaderToolbarMenuMetadata(mapOf("share" to "g1"), mapOf("g1" to true), mapOf("g1" to listOf("share")))
        assertEquals(metadata, StackHeaderToolbarMenuMetadata(mapOf("share" to "g1"), mapOf("g1" to true), mapOf("g1" to listOf("share"))))
        assertEquals(metadata.hashCode(), StackHeaderToolbarMenuMetadata(mapOf("share" to "g1"), mapOf("g1" to true), mapOf("g1" to listOf("share"))).hashCode())
        assertNotEquals(metadata, StackHeaderToolbarMenuMetadata.EMPTY)
    }
}
