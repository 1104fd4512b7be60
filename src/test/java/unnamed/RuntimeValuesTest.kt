/*
 * Unit tests for several small runtime helpers: an elapsed-time clock with two read modes, an
 * active-network lookup, a per-class cache, a free-list pool, an HTTP response body over a
 * buffered source, and a network-state serializer. Each test builds its subject directly and
 * compares it with the platform or library value it wraps, so a change in how a helper reads or
 * converts that value shows up here.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.SystemClock
import kotlinx.serialization.json.Json
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RuntimeValuesTest {
    @Test
    fun elapsedClockReadsNanosecondsEitherWay() {
        assertEquals(SystemClock.elapsedRealtimeNanos(), ElapsedClock(0).elapsedNanos())
        // Mode 1 reads the millisecond clock and scales it, so 5 ms becomes 5_000_000 ns. Both
        // reads match exactly because the shadowed clock does not advance between them.
        assertEquals(SystemClock.elapsedRealtime() * 1_000_000L, ElapsedClock(1).elapsedNanos())
    }

    @Test
    fun activeNetworkIsTheManagersOne() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        assertEquals(manager.activeNetwork, NetworkHelper.activeNetwork(manager))
    }

    @Test
    fun classCacheComputesOncePerClass() {
        var calls = 0
        // The lambda counts its calls. The final count of 2 proves that the second String lookup
        // came from the cache and was not computed again.
        val cache = ClassInstanceCache { c: Any? -> calls++; (c as Class<*>).simpleName }
        assertEquals("String", cache.get(String::class.java))
        assertEquals("String", cache.get(String::class.java))
        assertEquals("Integer", cache.get(Integer::class.java))
        assertEquals(2, calls)
    }

    @Test
    fun softReferencePoolHandsBackReleasedValues() {
        val pool = SoftReferencePool(16, 4, 0)
        val value = ByteArray(16)
        pool.addToFreeList(value)
        assertSame(value, pool.pop())
        // A String is accepted as well. pop returns the entry just released whatever its type, so
        // the pool does not check entries against the 16-byte arrays it was built for.
        pool.addToFreeList("again")
        assertEquals("again", pool.pop())
    }

    @Test
    fun responseBodyReadsItsSourceAndContentType() {
        val body = DeferredValue("text/plain; charset=utf-8", 5L, Buffer().writeUtf8("hello"))
        val response = Response.Builder().request(Request.Builder().url("http://localhost/").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(body).build()
        assertEquals("text", body.contentType()!!.type)
        assertEquals("hello", response.body!!.string())
        // A string that does not parse as a media type gives null from contentType instead of
        // throwing.
        assertNull(DeferredValue("not a type", 0L, Buffer()).contentType())
    }

    @Test
    fun networkStateRoundTripsThroughItsSerializer() {
        // The companion's serializer is cast to the concrete class so it can be passed to Json.
        // The expected text fixes both the field names and their order, so renaming or reordering
        // properties fails this check.
        val serializer = NetworkStateCompanion().serializer() as NetworkStateSerializer
        val state = NetworkState(true, false, true, false)
        val json = Json.encodeToString(serializer, state)
        assertEquals("""{"isConnected":true,"isValidated":false,"isMetered":true,"isNotRoaming":false}""", json)
        assertEquals(state, Json.decodeFromString(serializer, json))
    }
}
