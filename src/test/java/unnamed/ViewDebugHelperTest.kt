/*
 * Checks ViewDebugHelper's hierarchy dump and view-manager lookup, a switch map over ReadableType,
 * and the lazily built scope of a ScopeHolder. The dump test reads the log lines back through
 * ShadowLog under the helper's tag, so the exact text and order of each line are pinned.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.facebook.react.bridge.ReadableType
import com.facebook.react.uimanager.ViewGroupManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ViewDebugHelperTest {
    @Test
    fun dumpsAViewGroupItsChildrenAndAncestors() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context).apply { id = 1 }
        val group = FrameLayout(context).apply { id = 2; addView(View(context).apply { id = 3 }) }
        parent.addView(group)
        // With ancestors on, the dump logs the group, each child with its index, the group's
        // closing line, and then each ancestor after a heading.
        ViewDebugHelper.dumpViewHierarchy(group, true)
        assertEquals(
            listOf(
                "  <ViewGroup tag=2 class=class android.widget.FrameLayout>",
                "     <View idx=0 tag=3 class=class android.view.View>",
                "  </ViewGroup tag=2>",
                "Displaying Ancestors:",
                "<ViewParent tag=1 class=class android.widget.FrameLayout>"),
            ShadowLog.getLogsForTag("q45").map { it.msg })
        // The first dump line is logged at error level.
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("q45")[0].type)
    }

    @Test
    fun resolvesAViewsManagerOrFails() {
        val manager = object : ViewGroupManager() { override fun getName() = "RCTView" }
        assertSame(manager, ViewDebugHelper.resolveViewManager(ShadowViewNode(5, manager)))
        val error = assertThrows(IllegalStateException::class.java) { ViewDebugHelper.resolveViewManager(ShadowViewNode(6, null)) }
        // The failure message names the node's tag and the missing manager.
        assertEquals("Unable to find ViewManager for view: ViewState [6] - viewManager: null", error.message)
    }

    @Test
    fun mapsReadableTypes() {
        val map = ReadableTypeSwitchMap.`$SwitchMap$com$facebook$react$bridge$ReadableType`
        // Each ReadableType constant, taken in ordinal order, maps to 1 through 6.
        assertEquals(listOf(1, 2, 3, 4, 5, 6), ReadableType.values().map { map[it.ordinal] })
    }

    @Test
    fun buildsTheOwnerModulesScopeOnce() {
        val owner = object : ModuleOwner {}
        var calls = 0
        val holder = ScopeHolder(owner, object : StorageManager {}) { module: Any? -> calls++; "scope of $module" }
        // Building the holder does not compute the scope yet.
        assertEquals(0, calls)
        assertEquals(holder.scopeCache.invoke(), holder.scopeCache.invoke())
        assertEquals("scope of $owner", holder.scopeCache.invoke())
        // Repeated reads give the scope built from the owner, and the builder has run only once.
        assertEquals(1, calls)
    }
}
