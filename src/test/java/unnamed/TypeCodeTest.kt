/*
 * Drives TypeCode, a class built from a numeric code that takes many unrelated roles. It parses
 * border radii and spacing codes, acts as a window-inset listener and window-metrics calculator,
 * converts record fields and supplies a message digest. It also reads and writes JVM type
 * descriptors, builds flexible types, throws on descriptor errors and visits nodes. One instance
 * with code 0 serves most tests, while the record-field test shows the code choosing the converter
 * and its return type. The tests run under Robolectric, so Android views, logs and an activity are
 * available.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.bridge.DynamicFromObject
import com.facebook.react.uimanager.style.LogicalEdge
import com.google.android.material.internal.ViewUtils
import com.softwarepros.dozara.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.security.MessageDigest
import java.security.Security

@RunWith(RobolectricTestRunner::class)
class TypeCodeTest {
    private val typeCode = TypeCode(0)

    /**
     * Wraps the raw value as a dynamic, parses it, and turns the result into a value-and-type
     * pair, so a rejected input still compares as null.
     */
    private fun radius(value: Any?, allowNegative: Boolean = false) = TypeCode.parseRadius(DynamicFromObject(value), allowNegative)?.let { it.value to it.type }

    @Test
    fun radiiInPointsOrPercent() {
        assertEquals(4f to LengthPercentageType.POINT, radius(4.0))
        assertEquals(12.5f to LengthPercentageType.PERCENT, radius("12.5%"))
    }

    @Test
    fun negativeOrInvalidRadiiGiveNull() {
        assertNull(radius(-1.0))
        assertEquals(-1f to LengthPercentageType.POINT, radius(-1.0, true))
        // Each of these is refused: a negative percent, a number given as a string without a
        // percent sign, a percent that is not a number, and a boolean.
        listOf("-5%", "5", "a%", true).forEach { assertNull(radius(it)) }
    }

    @Test
    fun spacingTypes() {
        // Codes 0, 4 and 11 map to LEFT, START and BLOCK_START; 12 lies past the mapped codes and
        // throws.
        assertEquals(listOf(LogicalEdge.LEFT, LogicalEdge.START, LogicalEdge.BLOCK_START), listOf(0, 4, 11).map { TypeCode.toSpacingType(it) })
        assertThrows(IllegalArgumentException::class.java) { TypeCode.toSpacingType(12) }
    }

    @Test
    fun defaultPurchasesLogHandler() {
        LogHandlers.current.info("[Purchases] - INFO", "configured")
        // An error with a null throwable is still logged, under its own error tag.
        LogHandlers.current.error("failed", null)
        assertTrue(ShadowLog.getLogsForTag("[Purchases] - INFO").any { it.type == Log.INFO && it.msg == "configured" })
        assertTrue(ShadowLog.getLogsForTag("[Purchases] - ERROR").any { it.type == Log.ERROR && it.msg == "failed" })
    }

    @Test
    fun bottomNavigationInsetPadding() {
        val view = View(RuntimeEnvironment.getApplication())
        // Registers the TypeCode as the view's inset listener before the insets are dispatched, so
        // the padding checked below comes from it.
        ViewUtils.doOnApplyWindowInsets(view, typeCode)
        ViewCompat.dispatchApplyWindowInsets(view, WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(10, 5, 20, 30)).build())
        // Insets of left 10, top 5, right 20 and bottom 30 become start 10, end 20 and bottom 30
        // padding; the top inset is not applied, so top padding stays 0.
        assertEquals(listOf(10, 0, 20, 30), listOf(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom))
    }

    @Test
    fun windowMetrics() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val metrics = typeCode.computeCurrentWindowMetrics(activity, typeCode)
        assertEquals(activity.resources.displayMetrics.density, metrics.density)
        assertEquals(activity.windowManager.currentWindowMetrics.bounds, metrics.bounds.rect)
    }

    @Test
    fun recordFieldConverter() {
        // Code 6 turns a file into its absolute path and reports a string return type; code 28
        // passes the value through unchanged and reports an unknown type.
        assertEquals(File("x").absolutePath to JsReturnType.STRING, TypeCode(6).convert(File("x")) to TypeCode(6).returnType)
        assertEquals(JsReturnType.ARRAY_BUFFER, TypeCode(5).returnType)
        assertEquals("x" to JsReturnType.UNKNOWN, TypeCode(28).convert("x") to TypeCode(28).returnType)
    }

    @Test
    fun sha512Engine() {
        val digest = typeCode.getInstance(null) as MessageDigest
        // Hex-encodes the digest of "abc" and compares only its first eight hex digits against the
        // expected prefix.
        assertEquals("ddaf35a1", digest.digest("abc".toByteArray()).joinToString("") { "%02x".format(it) }.take(8))
        assertEquals("SHA-512", (typeCode.getInstance(Security.getProviders()[0]) as MessageDigest).algorithm)
    }

    @Test
    fun jvmDescriptors() {
        // Each descriptor (a primitive, void, a two-level array and a class name) must survive
        // parsing and writing back unchanged.
        listOf("I", "V", "[[J", "Ljava/lang/String;").forEach { assertEquals(it, TypeCode.toDescriptorString(TypeCode.parseDescriptorType(it))) }
    }

    @Test
    fun flexibleTypesFromMetadata() {
        val lower = object : ResolvedType() {}
        val upper = object : ResolvedType() {}
        // The predicate answers true only for the raw-type extension, so the bounds become a raw
        // type; with no raw flag the same id gives a plain flexible type, and any other id gives
        // an error type.
        assertTrue(typeCode.create(ProtoBufType { it === JvmProtoBuf.isRaw }, "kotlin.jvm.PlatformType", lower, upper) is RawType)
        assertTrue(typeCode.create(ProtoBufType { false }, "kotlin.jvm.PlatformType", lower, upper) is FlexibleType)
        assertEquals(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, (typeCode.create(ProtoBufType { false }, "other", lower, upper) as ErrorType).kind)
    }

    @Test
    fun descriptorErrorsAreThrown() {
        assertThrows(IllegalStateException::class.java) { typeCode.reportIncompleteHierarchy(ClassDescriptor { "C" }, arrayListOf("D")) }
        assertThrows(IllegalStateException::class.java) { typeCode.reportCannotInferVisibility(object : CallableMemberDescriptor {}) }
    }

    @Test
    fun visitResult() {
        val result = object : VisitResult {}
        assertSame(result, typeCode.accept(NodeVisitor { result }))
        // A visitor that returns an EmptyVisitResult makes accept return null, while any other
        // result is handed back as the same object.
        assertNull(typeCode.accept(NodeVisitor { EmptyVisitResult() }))
    }
}
