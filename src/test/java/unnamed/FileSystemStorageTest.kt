package unnamed

import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReactApplicationContext
import com.reactnativecommunity.asyncstorage.AsyncStorageModule
import com.softwarepros.dozara.MainApplication
import expo.modules.filesystem.CreateOptions
import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.legacy.FileSystemUploadOptions
import expo.modules.filesystem.legacy.FileSystemUploadType
import expo.modules.filesystem.legacy.HttpMethod
import expo.modules.filesystem.legacy.SessionType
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
import kotlin.reflect.typeOf

@RunWith(RobolectricTestRunner::class)
class FileSystemStorageTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @Test
    fun createsAFileWithOptionsConvertedByArgumentType() {
        val fileSystem = app.expoModules.getDefinition("FileSystem")!!
        val file = fileSystem.callSync("File", "file://${app.filesDir}/a/b/c.txt") as FileSystemFile
        fileSystem.callSync("File.create", file, mapOf("intermediates" to true))
        assertTrue(file.file.isFile)
        // The options may be null; the file may not.
        fileSystem.callSync("File.create", fileSystem.callSync("File", "file://${app.filesDir}/d.txt"), null)
        assertThrows(NullPointerException::class.java) { fileSystem.callSync("File.create", null, null) }
    }

    @Test
    fun createOptionsRejectNullNonBooleanAndUnknownProperties() {
        val definition = CreateOptionsPropertyAccessor.definition
        assertThrows(NullPointerException::class.java) { definition.newInstance(mapOf("overwrite" to null)) }
        assertThrows(ClassCastException::class.java) { definition.newInstance(mapOf("idempotent" to "yes")) }
        assertThrows(IllegalArgumentException::class.java) { CreateOptionsPropertyAccessor().`__pika$PropertyGet`(CreateOptions(), 3) }
    }

    @Test
    fun uploadOptionsBecomeARecord() {
        val definition = ClassDefinition.of(FileSystemUploadOptions::class.java)
        val options = definition.newInstance(mapOf("headers" to mapOf("a" to "b"), "httpMethod" to "PUT", "uploadType" to 1.0, "fieldName" to "file", "mimeType" to null)) as FileSystemUploadOptions
        assertEquals(listOf(mapOf("a" to "b"), HttpMethod.PUT, SessionType.BACKGROUND, FileSystemUploadType.MULTIPART, "file", null),
            listOf(options.headers, options.httpMethod, options.sessionType, options.uploadType, options.fieldName, options.mimeType))
        assertThrows(NullPointerException::class.java) { definition.newInstance(mapOf("sessionType" to null)) }
    }

    @Test
    fun directoryConstantsAndTheScopeCancelledOnDestroy() {
        val legacy = app.expoModules.getDefinition("ExponentFileSystem")!!
        assertEquals("file://${app.filesDir}/", legacy.getConstant("documentDirectory"))
        assertEquals("file://${app.cacheDir}/", legacy.getConstant("cacheDirectory"))
        val module = FileStorage()
        AppContext(app).registry.apply { register(module); cleanUp() }
        assertTrue(module.scope.coroutineContext[Job]!!.isCancelled)
    }

    @Test
    fun aMissingContextOrJobIsReportedNotThrownOnCreateAndDestroy() {
        val module = FileStorage().apply { scope = GlobalScope }
        val registry = AppContext(null).registry
        registry.register(module)
        assertThrows(IllegalArgumentException::class.java) { registry.getDefinition("ExponentFileSystem")!!.getConstant("cacheDirectory") }
        registry.cleanUp()
        assertTrue(ShadowLog.getLogsForTag(StorageLog.TAG).any { it.msg == "The scope does not have a job in it" })
    }

    @Test
    fun wrapsATypedArray() {
        val array = JavaScriptTypedArray()
        assertSame(array, (TypedArrayFactory2.FACTORY.invoke(array) as TypedArrayWrapper).rawArray)
    }

    @Test
    fun typesOfArguments() {
        assertEquals(typeOf<Map<String, Any>?>(), TypeProvider.TYPE_24.invoke())
        assertEquals(typeOf<List<String>>(), TypeProvider.TYPE_26.invoke())
    }

    @Test
    fun multiGetReadsKeysInChunksWithNullForMissingOnes() {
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
        assertEquals((0 until 1000).map { if (it % 2 == 0) "[k$it, v$it]" else "[k$it, null]" }.toSet(), (0 until data.size()).map { data.getArray(it).toString() }.toSet())
    }

    @Test
    fun multiGetReportsAReadFailure() {
        val storage = AsyncStorageModule(ReactApplicationContext(app))
        storage.multiSet(JavaOnlyArray.of(JavaOnlyArray.of("big", "x".repeat(3 shl 20)))) {}
        var result: Array<out Any?> = emptyArray()
        storage.multiGet(JavaOnlyArray.of("big")) { result = it }
        assertTrue((result[0] as ReadableMap).getString("message").isNotEmpty())
        assertNull(result[1])
    }
}
