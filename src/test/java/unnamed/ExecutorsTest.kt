/*
 * Covers TaskExecutor in its inline and main-thread modes, ViewModelRegistry's cache of
 * LifecycleModel instances and LimitedExecutor's pending-worker count. The inline tests pass in
 * their own ThreadLocal depth counter, so nesting can be read and preset. The main-thread tests
 * rely on Robolectric's paused looper, where posted work waits until idle().
 */
package unnamed

import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Reflection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExecutorsTest {
    /**
     * Records onCleared, so a test can see that a replaced model was cleared.
     */
    class Model : LifecycleModel() {
        var cleared = false
        override fun onCleared() {
            cleared = true
        }
    }

    class Other : LifecycleModel()

    @Test
    fun immediateExecutorRunsInlineAndRestoresDepth() {
        val depth = ThreadLocal<Int>()
        val executor = TaskExecutor(0, depth)
        val seen = mutableListOf<Int?>()
        /**
         * The outer call raises the depth to 1 and the nested one to 2; both steps are undone
         * afterwards, leaving the ThreadLocal unset.
         */
        executor.execute { executor.execute { seen += depth.get() } }
        assertEquals(listOf<Int?>(2), seen)
        assertEquals(null, depth.get())
    }

    @Test
    fun immediateExecutorHandsOffPastFifteenLevels() {
        val depth = ThreadLocal<Int>()
        // Presetting 15 pushes the next call past the limit, so the task runs on another thread
        // and this thread's depth is left as it was.
        depth.set(15)
        val executor = TaskExecutor(0, depth)
        val ran = LinkedBlockingQueue<Thread>()
        executor.execute { ran.add(Thread.currentThread()) }
        assertTrue(ran.poll(2, TimeUnit.SECONDS) !== Thread.currentThread())
        assertEquals(15, depth.get())
    }

    @Test
    fun mainThreadExecutorsPostToTheMainLooper() {
        val ran = mutableListOf<String>()
        TaskExecutor(3).execute { ran += "main" }
        // The cast shows the registry keeps a TaskExecutor in lock; its task joins the main looper
        // queue as well.
        ViewModelRegistry(Executors.newSingleThreadExecutor()).let { (it.lock as TaskExecutor).execute { ran += "work" } }
        // Mode 1 forwards to the wrapped main-thread executor, so all three tasks wait and then
        // run in posting order.
        TaskExecutor(1, TaskExecutor(3)).execute { ran += "delegate" }
        assertEquals(emptyList<String>(), ran)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("main", "work", "delegate"), ran)
    }

    @Test
    fun viewModelIsCreatedOnceWithItsKeyAndReplacedWhenTheClassDiffers() {
        val keys = mutableListOf<Any?>()
        val factory = object : ModelFactory {
            override fun create(modelClass: Class<*>, extras: ModelExtras): LifecycleModel {
                // Each creation records the single extras value, which shows the key reached the
                // factory.
                keys += extras.values.values.single()
                return modelClass.getDeclaredConstructor().newInstance() as LifecycleModel
            }
        }
        val registry = ViewModelRegistry(ModelStore(), factory, object : ModelExtras() {})
        val first = registry.getOrCreate(Reflection.getOrCreateKotlinClass(Model::class.java), "k")
        assertSame(first, registry.getOrCreate(Reflection.getOrCreateKotlinClass(Model::class.java), "k"))
        // Asking for another class under the same key clears the cached Model and creates a new
        // one; creation ran twice, both times with k.
        val other = registry.getOrCreate(Reflection.getOrCreateKotlinClass(Other::class.java), "k")
        assertNotSame(first, other)
        assertTrue((first as Model).cleared)
        assertEquals(listOf<Any?>("k", "k"), keys)
    }

    @Test
    fun limitedExecutorWorkersRunEveryQueuedCommand() {
        val ran = mutableListOf<Int>()
        // The direct backing executor runs workers on the calling thread, so the commands finish
        // in order before execute returns and no worker stays pending.
        val executor = LimitedExecutor("limited", 1, DirectExecutor.INSTANCE, LinkedBlockingQueue<Runnable>())
        for (i in 1..3) executor.execute { ran += i }
        assertEquals(listOf(1, 2, 3), ran)
        assertEquals(0, executor.pendingWorkers.get())
    }
}
