/*
 * Tests ClaimedWaiter, a future finished by its first successful tryClaim, and TimedFuture, which
 * wraps a delegate and is finished either by a CompletionRunnable copying the source's result or
 * by a TaskRunnable timer. DirectExecutor runs listeners inline, so effects can be asserted right
 * after the call that triggers them.
 */
package unnamed

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class FuturesTest {
    @Test
    fun claimCompletesOnceAndRunsListeners() {
        val future = ClaimedWaiter()
        val heard = mutableListOf<String>()
        future.addListener({ heard += "first" }, DirectExecutor.INSTANCE)
        future.addListener({ heard += "second" }, DirectExecutor.INSTANCE)
        // Only the first claim wins; the listeners ran once, in the order added, and get then
        // returns null.
        assertTrue(future.tryClaim(Thread.currentThread()))
        assertFalse(future.tryClaim(Thread.currentThread()))
        assertEquals(listOf("first", "second"), heard)
        assertNull(future.get())
    }

    @Test
    fun getWaitsOnAnotherThreadUntilClaimed() {
        val future = ClaimedWaiter()
        val waiter = Thread { future.get() }
        waiter.start()
        // The pause gives the waiter time to block in get, and claiming with a null thread still
        // releases it.
        Thread.sleep(50)
        assertTrue(waiter.isAlive)
        future.tryClaim(null)
        waiter.join(2000)
        assertFalse(waiter.isAlive)
    }

    @Test
    fun completionRunnablePassesTheSourceResultToItsOwner() {
        val source = ClaimedWaiter()
        val owner = TimedFuture(source)
        // The forwarder is set as the owner's value and registered on the source, so the source's
        // completion finishes the owner with the same null result.
        val forward = CompletionRunnable(owner, source)
        owner.value = forward
        source.addListener(forward, DirectExecutor.INSTANCE)
        assertFalse(owner.isDone)
        source.tryClaim(null)
        assertTrue(owner.isDone)
        assertNull(owner.get())
    }

    @Test
    fun timeoutFailsTheFutureAndCancelsThePendingDelegate() {
        val delegate = ClaimedWaiter()
        val future = TimedFuture(delegate)
        // Kind 0 on an unfinished delegate fails the future with a TimeoutException whose message
        // starts with Timed out: and cancels the delegate.
        TaskRunnable(0, future).run()
        assertTrue(delegate.isCancelled)
        try {
            future.get()
            fail()
        } catch (e: ExecutionException) {
            assertTrue(e.cause is TimeoutException)
            assertTrue(e.cause!!.message!!.startsWith("Timed out: "))
        }
    }

    @Test
    fun timerAfterTheDelegateFinishedCopiesItsResult() {
        val delegate = ClaimedWaiter()
        delegate.tryClaim(null)
        val future = TimedFuture(delegate)
        // Once the delegate is done, the timer copies its result into the future instead of timing
        // out or cancelling.
        TaskRunnable(0, future).run()
        assertTrue(future.isDone)
        assertFalse(future.isCancelled)
        assertNull(future.get())
    }
}
