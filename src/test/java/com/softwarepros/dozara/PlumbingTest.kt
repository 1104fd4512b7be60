/*
 * Builds the runtime helpers the paywall module relies on directly, without any activity, and
 * checks each one's contract. These are native calls queued before the React host exists, the
 * select timeout clause, a deferred value that completes only once, a callback whose function is
 * found lazily, a filter over reflected names, and an async function definition that turns a
 * thrown error into a rejection.
 */
package com.softwarepros.dozara

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.jni.PromiseImpl
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AsyncFunctionDefinition
import unnamed.CallOptions
import unnamed.CallbackWrapper
import unnamed.FunctionArguments
import unnamed.ReflectedFunction
import unnamed.RegisterFunction
import unnamed.ReplayFlow
import unnamed.SelectState
import unnamed.TimeoutClause
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

/** The runtime plumbing the paywall module runs on, constructed as its callers construct it. */
@RunWith(RobolectricTestRunner::class)
class PlumbingTest {
    @Test
    fun nativeCallsMadeBeforeTheReactHostIsUpRunOnceItIs() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val early = async { app.nativeCalls.call(FunctionArguments(arrayOf()), CallOptions("DornetiaExpo", "isLoggedIn")) }
        // Both calls start before the React host exists. yield() gives them a chance to run up to
        // the point where they wait.
        val failing = async { runCatching { app.nativeCalls.call(FunctionArguments(arrayOf()), CallOptions("DornetiaExpo", "nope")) } }
        yield()
        // A call made before the host exists must stay pending.
        assertFalse(early.isCompleted)
        // Just reading the reactHost property brings the host up, and the waiting calls then run.
        app.reactHost
        assertEquals(false, (early.await() as PromiseImpl).value)
        // A call to a function the module does not define fails with this message.
        assertEquals("No async function nope", failing.await().exceptionOrNull()?.message)
    }

    @Test
    fun selectTimeoutClause() {
        val now = SelectState(EmptyCoroutineContext)
        // A zero timeout completes the select at once, with Unit as its result.
        RegisterFunction.INSTANCE.invoke(TimeoutClause(0), now, null)
        assertSame(Unit, now.result)
        val later = SelectState(EmptyCoroutineContext)
        RegisterFunction.INSTANCE.invoke(TimeoutClause(30), later, null)
        // A nonzero timeout leaves the result null until it expires. The 300 ms sleep gives it
        // time to do so.
        assertNull(later.result)
        Thread.sleep(300)
        assertSame(Unit, later.result)
    }

    @Test
    fun deferredCompletesOnceWithAValueOrAnError() = runBlocking {
        val deferred = ReplayFlow(true)
        assertTrue(deferred.complete("v"))
        // The first completion wins: the later exceptional completion returns false and does not
        // replace "v".
        assertTrue(!deferred.completeExceptionally(IllegalStateException()))
        assertEquals("v", deferred.await())
        val failed = ReplayFlow(true)
        failed.completeExceptionally(IllegalStateException("no"))
        // When the deferred was completed with an error, await rethrows that error and its
        // message.
        assertEquals("no", runCatching { failed.await() }.exceptionOrNull()?.message)
    }

    @Test
    fun callbackWrapperRunsTheLazilyFoundFunction() {
        val seen = mutableListOf<Any?>()
        // The lazy function is resolved only when invoked, and the three arguments reach it in
        // order.
        CallbackWrapper(ReflectedFunction(lazy { { a: Any?, b: Any?, c: Any? -> seen.addAll(listOf(a, b, c)) } })).invoke(1, 2, 3)
        assertEquals(listOf(1, 2, 3), seen)
    }

    @Test
    fun reflectNameFilterDropsOnlyUnsafeVariance() {
        // The filter accepts an ordinary name and rejects unsafeVariance. It throws
        // IllegalArgumentException when given null.
        val filter = unnamed.DornetiaBridgeFunction(18)
        assertEquals(true, filter.invoke(FqName("kotlin.Deprecated")))
        assertEquals(false, filter.invoke(StandardNames.FqNames.unsafeVariance))
        assertEquals(IllegalArgumentException::class, runCatching { filter.invoke(null) }.exceptionOrNull()!!::class)
    }

    @Test
    fun asyncFunctionRejectsWhenItsBodyThrows() {
        val jsObject = JSDecoratorsBridgingObject()
        val function = AsyncFunctionDefinition("f", arrayOf(unnamed.ArgumentDefinition(String::class.java))) { _, _ -> error("bad input") }
        val appContext = AppContext(null)
        function.register(appContext, jsObject, "M")
        // The thrown error becomes a rejection with code ERR_UNEXPECTED and a message built from
        // the module name, the function name and the original message.
        assertEquals("ERR_UNEXPECTED M.f: bad input", jsObject.callAsync("f", "x").let { "${it.code} ${it.message}" })
    }
}
