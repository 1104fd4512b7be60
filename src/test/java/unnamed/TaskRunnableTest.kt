/*
 * Exercises one runnable type that picks a deferred action from a selector number and applies it
 * to a target, and checks the effect of each action on that target. Most tests set the target's
 * fields by hand into the state the action expects, run it once and assert the outcome.
 * Robolectric's shadowed clock, a recording scheduler proxy and direct executors keep every step
 * on the test thread, except where a test hands work to a pool on purpose, so nothing waits for
 * real time.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.Observer
import org.robolectric.RuntimeEnvironment
import com.facebook.react.devsupport.e
import com.google.android.gms.common.api.Api
import com.google.common.util.concurrent.MoreExecutors
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds an animation of three frames timed 40, 50 and 60 ms. Each test makes a fresh one, so
     * a backend released in one test leaves the others untouched.
     */
    private fun frames() = AnimationFrames(3, 1, FrameTimings(intArrayOf(40, 50, 60)))

    /**
     * A proxy stands in for the scheduler. Every call, whatever the method, records its first
     * argument as the scheduled runnable and returns null, so nothing runs until a test invokes
     * that runnable itself.
     */
    private fun recordingScheduler(scheduled: MutableList<Runnable>) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ScheduledExecutorService::class.java)
    ) { _, _, args -> scheduled += args[0] as Runnable; null } as ScheduledExecutorService

    @Test
    fun drawableFrameUnschedulesAndInvalidates() {
        val drawable = object : ScheduledDrawable() {
            override fun draw(canvas: Canvas) {}
            override fun setAlpha(alpha: Int) {}
            override fun setColorFilter(colorFilter: ColorFilter?) {}
            @Deprecated("") override fun getOpacity() = PixelFormat.OPAQUE
        }
        val calls = mutableListOf<String>()
        drawable.callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) { calls += "invalidate" }
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
            override fun unscheduleDrawable(who: Drawable, what: Runnable) { calls += "unschedule" }
        }
        // The callback records the order of calls: the frame action must unschedule before it
        // invalidates.
        TaskRunnable(1, drawable).run()
        assertEquals(listOf("unschedule", "invalidate"), calls)
    }

    @Test
    fun delayedCheckIsScheduledOnceAndReleasesAnInactiveBackend() {
        val scheduled = mutableListOf<Runnable>()
        val backend = AnimationFrameBackend(frames())
        val refresher = DelayedRefresher(backend, backend, com.facebook.common.time.RealtimeSinceBootClock.get(), recordingScheduler(scheduled))
        // A second scheduleOnce while the first check is still pending adds nothing, so exactly
        // one runnable is recorded.
        refresher.scheduleOnce()
        refresher.scheduleOnce()
        assertEquals(1, scheduled.size)
        // After three seconds with no drawing, running the check drops the backend's frames.
        // Scheduling then works again and records a second entry.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        scheduled[0].run()
        assertNull(backend.frames)
        refresher.scheduleOnce()
        assertEquals(2, scheduled.size)
    }

    @Test
    fun delayedCheckTellsTheListenerOrReschedulesWhileDrawn() {
        val scheduled = mutableListOf<Runnable>()
        val backend = AnimationFrameBackend(frames())
        val refresher = DelayedRefresher(backend, backend, com.facebook.common.time.RealtimeSinceBootClock.get(), recordingScheduler(scheduled))
        // The backend was drawn only 500 ms ago, so it still counts as active. The check
        // reschedules itself instead of releasing anything.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        refresher.lastScheduledTime = refresher.clock.now() - 500
        refresher.task.run()
        assertEquals(1, scheduled.size)
        var told = false
        // With a listener installed and the last draw long past, the check tells the listener and
        // does not drop the frames, which stay non-null.
        refresher.inactivityAction.hasListener = true
        refresher.inactivityAction.listener = InactivityListener { told = true }
        refresher.lastScheduledTime = 0
        refresher.task.run()
        assertTrue(told)
        assertTrue(backend.frames != null)
    }

    @Test
    fun listAutoScrollsUntilTheRampStops() {
        val list = ListView(context)
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, (1..100).map { "item $it" })
        // The list is measured and laid out at 500 by 300 so it has visible children whose
        // positions can move.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 500, 300)
        val scroller = AutoScroller(list)
        // These fields put the scroller into an animating state with a 500 ms ramp. The first run
        // starts it, and a second run 100 ms later scrolls the list, so the first child's top goes
        // below zero.
        scroller.scroller.rampUpDuration = 500
        scroller.scroller.targetVelocityY = 1f
        scroller.animating = true
        scroller.needsReset = true
        TaskRunnable(3, scroller).run()
        ShadowSystemClock.advanceBy(Duration.ofMillis(100))
        TaskRunnable(3, scroller).run()
        assertTrue(list.getChildAt(0).top < 0)
        // A stop time of 1, earlier than the shadowed clock's current time, ends the ramp, so the
        // next run turns animating off.
        scroller.scroller.stopTime = 1L
        TaskRunnable(3, scroller).run()
        assertFalse(scroller.animating)
    }

    @Test
    fun inspectorDrainSendsTheWaitingMessages() {
        val socket = e()
        socket.messageQueue.add("hello")
        socket.socket = mutableListOf()
        TaskRunnable(6, socket).run()
        assertEquals(listOf("hello"), socket.socket)
    }

    @Test
    fun batchRunsTheQueuedTasksAndClearsThem() {
        val batch = TaskBatch()
        val ran = mutableListOf<Int>()
        batch.queuedTasks.add(BatchTask { ran += 1 })
        batch.queuedTasks.add(BatchTask { ran += 2 })
        // Both queued tasks run in insertion order, and afterwards the running and queued lists
        // are both empty.
        TaskRunnable(7, batch).run()
        assertEquals(listOf(1, 2), ran)
        assertTrue(batch.runningTasks.isEmpty() && batch.queuedTasks.isEmpty())
    }

    @Test
    fun dismissIsReported() {
        // A proxy dialog with no behaviour is enough, because the test only checks that the same
        // instance reaches the dismiss callback.
        val dialog = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DialogInterface::class.java)) { _, _, _ -> null } as DialogInterface
        var dismissed: DialogInterface? = null
        TaskRunnable(8, DialogHost(dialog, { dismissed = it })).run()
        assertTrue(dismissed === dialog)
    }

    @Test
    fun drawerPeeksInFromItsEdge() {
        val layout = EdgeDrawerLayout(context)
        val drawer = View(context)
        val content = View(context)
        layout.addView(content, DrawerLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY))
        layout.addView(drawer, DrawerLayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT))
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        layout.measure(exactly, exactly)
        layout.layout(0, 0, 1000, 1000)
        // The helper's callback captures any view. Running the action on the left-edge callback
        // marks the drawer as peeking, cancels touches on the children and leaves the helper
        // settling.
        val helper = ViewDragHelper.create(layout, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int) = true
        })
        TaskRunnable(9, DrawerDragCallback(layout, helper, Gravity.LEFT)).run()
        assertTrue((drawer.layoutParams as DrawerLayoutParams).isPeeking)
        assertTrue(layout.childrenCanceledTouch)
        assertEquals(ViewDragHelper.STATE_SETTLING, helper.viewDragState)
    }

    @Test
    fun resolvedHoverRefreshesTheList() {
        val list = DropDownList(context)
        // The hover runnable stores itself in the field, and the null afterwards shows that
        // running it cleared that field.
        list.hoverRunnable = TaskRunnable(10, list)
        list.hoverRunnable.run()
        assertNull(list.hoverRunnable)
    }

    @Test
    fun scrollbarFadesOutFromShown() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        // The animator starts at fraction 1 and the fader at state 2. Running the action moves the
        // state to 3, sets a 500 ms duration and starts the animator.
        animator.setCurrentFraction(1f)
        val fader = ScrollbarFader(animator)
        fader.animationState = 2
        TaskRunnable(11, fader).run()
        assertEquals(3, fader.animationState)
        assertEquals(500L, animator.duration)
        assertTrue(animator.isStarted)
    }

    @Test
    fun batchDispatchesOnlyWhenSomethingWaits() {
        var dispatched = 0
        val dispatcher = object : BatchDispatcher() {
            override fun dispatch() { dispatched++ }
        }
        // With nothing pending, the first run skips dispatch. After one item is added, the second
        // run dispatches, which gives a count of 1.
        TaskRunnable(12, dispatcher).run()
        dispatcher.pending.add("x")
        TaskRunnable(12, dispatcher).run()
        assertEquals(1, dispatched)
        var forced: Boolean? = null
        // This action calls the refresher with true.
        TaskRunnable(13, Refresher { forced = it }).run()
        assertEquals(true, forced)
    }

    @Test
    fun invalidatedTablesReachTheObserversOnce() {
        val db = SQLiteDatabase.create(null)
        // Initialisation creates the modification log, so rows can be inserted directly: table 3
        // invalidated and table 4 not. Setting pendingRefresh lets the first run read the log, and
        // only table 3 reaches the observer.
        val tracker = TableInvalidationTracker(TrackedDatabase(DatabaseOpenHelper(db)))
        tracker.ensureInitialization()
        db.execSQL("INSERT INTO room_table_modification_log (table_id, invalidated) VALUES (3, 1), (4, 0)")
        val seen = mutableListOf<Set<Int>>()
        tracker.observerMap["observer"] = TableObserver { seen += it }
        tracker.pendingRefresh.set(true)
        TaskRunnable(14, tracker).run()
        // The second run delivers nothing more. Afterwards no row in the log is still marked
        // invalidated, so each invalidation is reported once.
        TaskRunnable(14, tracker).run()
        assertEquals(listOf(setOf(3)), seen)
        db.rawQuery("SELECT COUNT(*) FROM room_table_modification_log WHERE invalidated = 1", null).use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }

    @Test
    fun postedValueIsObservedOnTheMainThread() {
        val value = ObservableValue()
        val seen = mutableListOf<Any?>()
        value.observeForever(Observer<Any?> { seen += it })
        // Both posts happen before the looper runs. They collapse into one main-thread delivery of
        // the latest value, so the observer sees only second.
        value.postValue("first")
        value.postValue("second")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>("second"), seen)
    }

    @Test
    fun sessionLengthIsTrackedOnBackground() {
        val sent = mutableListOf<org.json.JSONObject>()
        val client = AnalyticsClient(sent)
        val tracker = SessionLengthTracker(client, SessionConfig(10_000, 60_000))
        // sessionStartTime is static and shared. Setting it 12_345 ms in the past makes the
        // reported length about 12.3 s, and the 0.11 tolerance absorbs rounding and the time the
        // test itself takes.
        SessionLengthTracker.sessionStartTime = System.currentTimeMillis() - 12_345
        // With foreground and paused both set, the run clears foreground, sends exactly one
        // session event and adds 1 to the total-sessions count on the people record.
        tracker.foreground = true
        tracker.paused = true
        TaskRunnable(16, tracker).run()
        assertFalse(tracker.foreground)
        val event = sent.single()
        assertEquals("\$ae_session", event.getString("event"))
        assertEquals(12.3, event.getJSONObject("properties").getDouble("\$ae_session_length"), 0.11)
        assertEquals(1.0, client.people.totals["\$ae_total_app_sessions"]!!, 0.0)
    }

    /**
     * The direct executor runs each job on the calling thread, so the job has finished before run
     * returns. processImage records the status it receives, or throws when fail is set.
     */
    private fun imageScheduler(processed: MutableList<Int>, fail: Boolean = false) =
        object : ImageJobScheduler(ExecutorHolder(MoreExecutors.newDirectExecutorService())) {
            override fun processImage(status: Int, image: EncodedImageRef) {
                if (fail) throw IllegalStateException("decode failed")
                processed += status
            }
        }

    @Test
    fun imageJobProcessesTheLatestImageAndCloses() {
        val processed = mutableListOf<Int>()
        val scheduler = imageScheduler(processed)
        val image = EncodedImageRef(ByteArray(4))
        // The pending status 7 reaches processImage. Afterwards the image reference is closed and
        // isRunning is cleared.
        scheduler.pendingImage = image
        scheduler.pendingStatus = 7
        scheduler.jobPending = true
        scheduler.isRunning = true
        TaskRunnable(17, scheduler).run()
        assertEquals(listOf(7), processed)
        assertFalse(EncodedImageRef.isValid(image))
        assertFalse(scheduler.isRunning)
    }

    @Test
    fun failedImageJobDoesNotLeaveTheSchedulerRunning() {
        // Even when processImage throws, the exception reaches the caller and isRunning is still
        // cleared afterwards.
        val scheduler = imageScheduler(mutableListOf(), fail = true)
        scheduler.pendingImage = EncodedImageRef(ByteArray(4))
        scheduler.isRunning = true
        try {
            TaskRunnable(17, scheduler).run()
            fail()
        } catch (expected: IllegalStateException) {
        }
        assertFalse(scheduler.isRunning)
    }

    @Test
    fun pendingSoftKeyboardRequestIsShown() {
        val field = SearchAutoComplete(context)
        // A pending request makes the action show the soft keyboard through the input method
        // manager and clear the flag.
        field.hasPendingShowSoftInputRequest = true
        TaskRunnable(18, field).run()
        assertFalse(field.hasPendingShowSoftInputRequest)
        assertTrue(shadowOf(context.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
    }

    @Test
    fun deferredActionAndServiceTaskAreRun() {
        var invoked = false
        // A lambda target is simply invoked. The host-and-task form runs the service task it was
        // given.
        TaskRunnable(20, { invoked = true }).run()
        assertTrue(invoked)
        var served = false
        TaskRunnable(object : ServiceHost {}, ServiceTask { served = true }).run()
        assertTrue(served)
    }

    /**
     * Each task gets its own queue named q. When run it appends its name, and if fail is set it
     * throws after recording, so the list shows which tasks started.
     */
    private class CountingTask(name: String, val ran: MutableList<String>, val fail: Boolean = false) : Task(name) {
        init { queue = TaskQueue("q") }
        override fun runOnce() {
            ran += name
            if (fail) throw IllegalStateException(name)
        }
    }

    @Test
    fun taskRunnerLoopRunsReadyTasks() {
        val ran = mutableListOf<String>()
        val runner = TaskRunner(TaskBackend(Executors.newSingleThreadExecutor()))
        runner.readyTasks += CountingTask("a", ran)
        runner.readyTasks += CountingTask("b", ran)
        // The loop takes the ready tasks in order and runs both on the calling thread before
        // returning.
        TaskRunnable(21, runner).run()
        assertEquals(listOf("a", "b"), ran)
    }

    @Test
    fun crashedTaskHandsTheLoopToANewThread() {
        // The list is synchronized because next runs on the pool's thread. The failing task's
        // exception reaches the caller, yet next still runs, so the loop carried on in the
        // single-thread pool. shutdown and awaitTermination wait for it before the check.
        val ran = java.util.Collections.synchronizedList(mutableListOf<String>())
        val pool = Executors.newFixedThreadPool(1)
        val runner = TaskRunner(TaskBackend(pool))
        runner.readyTasks += CountingTask("bad", ran, fail = true)
        runner.readyTasks += CountingTask("next", ran)
        try {
            TaskRunnable(21, runner).run()
            fail()
        } catch (expected: IllegalStateException) {
        }
        pool.shutdown()
        pool.awaitTermination(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(listOf("bad", "next"), ran)
    }

    /**
     * A proxy window callback. It adds one item when the panel menu is created and answers
     * onPreparePanel with accept; any other call returns null.
     */
    private fun windowCallback(accept: Boolean) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(Window.Callback::class.java)
    ) { _, method, args ->
        when (method.name) {
            "onCreatePanelMenu" -> { (args[1] as Menu).add("Item"); true }
            "onPreparePanel" -> accept
            else -> null
        }
    } as Window.Callback

    @Test
    fun optionsMenuIsRebuiltOrLeftEmptyWhenDeclined() {
        val menu = MenuBuilder(context)
        menu.add("Old")
        // When the callback accepts, the old item is replaced by the new one. When prepare is
        // declined, the menu is left empty, not restored.
        TaskRunnable(24, ToolbarMenuHost(windowCallback(true), menu)).run()
        assertEquals(listOf("Item"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        TaskRunnable(24, ToolbarMenuHost(windowCallback(false), menu)).run()
        assertEquals(0, menu.size())
    }

    @Test
    fun dragGoesIdle() {
        val states = mutableListOf<Int>()
        val helper = DragHelper(object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int) = true
            override fun onViewDragStateChanged(state: Int) { states += state }
        })
        // Starting from drag state 2 with a captured view, the action reports state 0 to the
        // callback exactly once and drops the captured view.
        helper.dragState = 2
        helper.capturedView = View(context)
        TaskRunnable(25, helper).run()
        assertEquals(listOf(0), states)
        assertNull(helper.capturedView)
    }

    @Test
    fun connectionResumesSignsOutAndAsksForSignIn() {
        val reasons = mutableListOf<String>()
        // The first action runs the connection's waiting calls. The holder's action disconnects
        // the client with a reason that names the client's class. The sign-in action reports
        // status code 4.
        val client = Api.Client { reasons += it }
        val connection = ClientConnection(client)
        var resumed = false
        connection.waitingCalls.add(Runnable { resumed = true })
        TaskRunnable(26, connection).run()
        assertTrue(resumed)
        TaskRunnable(27, ConnectionHolder(connection)).run()
        assertEquals(listOf(client.javaClass.name + " disconnecting because it was signed out."), reasons)
        var status: ConnectionStatus? = null
        TaskRunnable(28, PendingSignIn { status = it }).run()
        assertEquals(4, status!!.statusCode)
    }
}
