/*
 * Tests the app's Expo file-system modules and the React Native async storage module inside the
 * running MainApplication under Robolectric. Modules are looked up by name with nativeModule and
 * called with callSync or callAsync, and settled waits for async results. Network tests start a
 * local HTTP server through serve, whose handler builds each answer from the request, so downloads
 * and uploads need no outside host. Other tests reach straight into generated accessors, type
 * providers and the module registry's create and destroy steps.
 */
package unnamed

import android.os.Bundle
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReactApplicationContext
import com.reactnativecommunity.asyncstorage.AsyncStorageModule
import com.softwarepros.dozara.MainApplication
import com.softwarepros.dozara.nativeModule
import com.softwarepros.dozara.settled
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import expo.modules.filesystem.CreateOptions
import expo.modules.filesystem.FileSystemDirectory
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.jni.JavaScriptTypedArray
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import kotlin.reflect.typeOf

@RunWith(RobolectricTestRunner::class)
class FileSystemStorageTest {
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @Test
    fun createsAFileAndADirectoryWithOptionsConvertedByArgumentType() {
        val fileSystem = nativeModule("FileSystem")
        // Constructing the shared object by name returns a file handle that later calls take as
        // their first argument.
        val file = fileSystem.callSync("File", "file://${app.filesDir}/a/b/c.txt")
        // intermediates lets create make the missing a and b directories on the way.
        fileSystem.callSync("File.create", file, mapOf("intermediates" to true))
        fileSystem.callSync("File.write", file, "text")
        assertEquals("text", fileSystem.callSync("File.text", file))
        val directory = fileSystem.callSync("Directory", "file://${app.filesDir}/d/e") as FileSystemDirectory
        fileSystem.callSync("Directory.create", directory, mapOf("intermediates" to true))
        assertTrue(directory.file.isDirectory)
        // The options may be null; the file may not, and options are no string.
        fileSystem.callSync("File.create", fileSystem.callSync("File", "file://${app.filesDir}/f.txt"), null)
        assertThrows(NullPointerException::class.java) { fileSystem.callSync("File.create", null, null) }
        assertThrows(ClassCastException::class.java) { fileSystem.callSync("File.create", file, "overwrite") }
    }

    @Test
    fun createOptionsRejectNullNonBooleanAndUnknownProperties() {
        val definition = CreateOptionsPropertyAccessor.definition
        // The generated definition builds CreateOptions from a map and checks each property: a
        // null value, a non-Boolean value and an unknown property index each throw.
        assertThrows(NullPointerException::class.java) { definition.newInstance(mapOf("overwrite" to null)) }
        assertThrows(ClassCastException::class.java) { definition.newInstance(mapOf("idempotent" to "yes")) }
        assertThrows(IllegalArgumentException::class.java) { CreateOptionsPropertyAccessor().`__pika$PropertyGet`(CreateOptions(), 3) }
    }

    /**
     * The handler serves hello world from the offset in the Range header, or from 0 without one:
     * bytes=5- strips to 5, and substring(5) sends " world".
     */
    @Test
    fun downloadsAFileThenResumesItAppending() = serve({ "hello world".substring(it.requestHeaders.getFirst("Range")?.removeSurrounding("bytes=", "-")?.toInt() ?: 0) }) { url ->
        val uri = "file://${app.filesDir}/download.txt"
        // With md5 requested, the result bundle carries status 200 and the digest of the
        // downloaded body.
        val answer = nativeModule("ExponentFileSystem").callAsync("downloadAsync", url, uri, mapOf("md5" to true)).settled().value as Bundle
        assertEquals(listOf(200, "5eb63bbbe01eeed093cb22bb8f5acdc3"), listOf(answer.getInt("status"), answer.getString("md5")))
        // Cutting the file back to hello leaves five bytes; the resume call passes 5, the server
        // answers from that offset, and the appended rest rebuilds hello world.
        File(URI(uri)).writeText("hello")
        nativeModule("ExponentFileSystem").callAsync("downloadResumableStartAsync", url, uri, "task-1", emptyMap<String, Any>(), "5").settled()
        assertEquals("hello world", File(URI(uri)).readText())
    }

    @Test
    fun uploadsAFileAsItsOptionsSayAndRefusesAWrongOption() {
        var request = ""
        // The handler saves the method, the token header and the raw body in request, so the
        // body's layout can be checked after the call.
        serve({ request = "${it.requestMethod} ${it.requestHeaders.getFirst("X-Token")} ${it.requestBody.reader().readText()}"; "stored" }) { url ->
            val uri = "file://${app.filesDir}/up.txt"
            File(URI(uri)).writeText("payload")
            val options = mapOf("httpMethod" to "PUT", "uploadType" to 1.0, "fieldName" to "doc", "mimeType" to "text/plain", "headers" to mapOf("X-Token" to "t1"), "parameters" to mapOf("note" to "n1"))
            val fileSystem = nativeModule("ExponentFileSystem")
            assertEquals("stored", (fileSystem.callAsync("uploadAsync", url, uri, options).settled().value as Bundle).getString("body"))
            // The body must name field doc with the file's name and carry the mime type, the file
            // text and the extra note parameter.
            assertTrue(request, request.startsWith("PUT t1 ") && listOf("name=\"doc\"; filename=\"up.txt\"", "text/plain", "payload", "name=\"note\"", "n1").all { it in request })
            // A null sessionType makes the call reject instead of resolving.
            assertEquals(false, fileSystem.callAsync("uploadAsync", url, uri, mapOf("sessionType" to null)).settled().resolved)
        }
    }

    /** Runs [block] with the address of a server on this machine that answers each request with [answer]. */
    private fun serve(answer: (HttpExchange) -> String, block: (String) -> Unit) {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The content length is the answer's byte count, and use closes the body so the exchange
        // completes.
        server.createContext("/") { exchange -> answer(exchange).toByteArray().let { exchange.sendResponseHeaders(200, it.size.toLong()); exchange.responseBody.use { out -> out.write(it) } } }
        server.start()
        // finally stops the server even when an assertion in block fails.
        try { block("http://127.0.0.1:${server.address.port}/") } finally { server.stop(0) }
    }

    @Test
    fun directoryConstantsAndTheScopeCancelledOnDestroy() {
        val legacy = nativeModule("ExponentFileSystem")
        // The directory constants are file URIs of the app's files and cache directories, each
        // with a trailing slash.
        assertEquals("file://${app.filesDir}/", legacy.getConstant("documentDirectory"))
        assertEquals("file://${app.cacheDir}/", legacy.getConstant("cacheDirectory"))
        val module = FileStorage()
        // Registering and then cleaning up the registry runs the module's destroy step, which
        // cancels the Job in its scope.
        AppContext(app).registry.apply { register(module); cleanUp() }
        assertTrue(module.scope.coroutineContext[Job]!!.isCancelled)
    }

    @Test
    fun aMissingContextOrJobIsReportedNotThrownOnCreateAndDestroy() {
        // GlobalScope holds no Job, and the AppContext below is built without an Android context.
        val module = FileStorage().apply { scope = GlobalScope }
        val registry = AppContext(null).registry
        registry.register(module)
        // Registering succeeds, but reading cacheDirectory without a context throws.
        assertThrows(IllegalArgumentException::class.java) { registry.getJsObject("ExponentFileSystem")!!.getConstant("cacheDirectory") }
        registry.cleanUp()
        // Destroy logs the missing job under StorageLog.TAG instead of throwing.
        assertTrue(ShadowLog.getLogsForTag(StorageLog.TAG).any { it.msg == "The scope does not have a job in it" })
    }

    @Test
    fun wrapsATypedArray() {
        val array = JavaScriptTypedArray()
        // The wrapper holds the very array it was given, as assertSame shows.
        assertSame(array, (TypedArrayWrapperFactory.FACTORY.invoke(array) as TypedArrayWrapper).rawArray)
    }

    @Test
    fun typesOfArguments() {
        // Each provider returns the KType of one argument, nullability included.
        assertEquals(typeOf<Map<String, Any>?>(), TypeProvider.TYPE_24.invoke())
        assertEquals(typeOf<List<String>>(), TypeProvider.TYPE_26.invoke())
    }

    @Test
    fun multiGetReadsKeysInChunksWithNullForMissingOnes() {
        // 500 even keys are stored; reading all 1000 must give one pair per key, with null for
        // each odd key, however the module splits the read into chunks.
        val storage = AsyncStorageModule(ReactApplicationContext(app))
        val pairs = JavaOnlyArray()
        (0 until 1000 step 2).forEach { pairs.pushArray(JavaOnlyArray.of("k$it", "v$it")) }
        storage.multiSet(pairs) {}
        val keys = JavaOnlyArray()
        (0 until 1000).forEach { keys.pushString("k$it") }
        var result: Array<out Any?> = emptyArray()
        storage.multiGet(keys) { result = it }
        val data = result[1] as ReadableArray
        assertNull(result[0])
        // Comparing as sets ignores the order in which pairs come back.
        assertEquals((0 until 1000).map { if (it % 2 == 0) "[k$it, v$it]" else "[k$it, null]" }.toSet(), (0 until data.size()).map { data.getArray(it).toString() }.toSet())
    }

    @Test
    fun multiGetReportsAReadFailure() {
        val storage = AsyncStorageModule(ReactApplicationContext(app))
        // One value of 3 shl 20 characters, 3,145,728, fails to read back, so multiGet reports an
        // error map and no data.
        storage.multiSet(JavaOnlyArray.of(JavaOnlyArray.of("big", "x".repeat(3 shl 20)))) {}
        var result: Array<out Any?> = emptyArray()
        storage.multiGet(JavaOnlyArray.of("big")) { result = it }
        assertTrue((result[0] as ReadableMap).getString("message").isNotEmpty())
        assertNull(result[1])
    }
}
