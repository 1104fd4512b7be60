/*
 * Checks DispatchExecutor, which picks how to run a task from the integer mode given to its
 * constructor. Under Robolectric the main looper runs posted work only when the test idles it.
 * Each test records what ran into the shared list and compares the order before and after idling,
 * which tells inline modes from posting ones.
 */
package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DispatchExecutorTest {
    private val ran = mutableListOf<Int>()

    private fun run(mode: Int) = DispatchExecutor(mode).execute { ran.add(mode) }

    @Test
    fun inlineModesRunAtOnceAndPostingModesOnTheMainLooper() {
        listOf(0, 1, 4, 6, 7, 9).forEach { run(it) }
        run(2)
        run(5)
        assertEquals(listOf(0, 1, 4, 6, 7, 9), ran)
        // Idling the paused main looper drains the two posted tasks in the order they were posted,
        // so 2 lands before 5.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 1, 4, 6, 7, 9, 2, 5), ran)
        assertThrows(NullPointerException::class.java) { DispatchExecutor(4).execute(null) }
    }

    @Test
    fun newThreadAndUiThreadFromElsewhere() {
        val done = CountDownLatch(1)
        var thread: Thread? = null
        DispatchExecutor(3).execute { thread = Thread.currentThread(); done.countDown() }
        done.await(5, TimeUnit.SECONDS)
        // Mode 3 ran the task on a thread other than the main looper's, and the latch waited for
        // it.
        assertNotEquals(Looper.getMainLooper().thread, thread)
        val worker = Thread { DispatchExecutor(6).execute { ran.add(6) } }
        worker.start()
        worker.join()
        // Mode 6 called off the main thread does not run inline, so the list stays empty until the
        // looper is idled.
        assertEquals(listOf<Int>(), ran)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(6), ran)
    }
}
