/*
 * Holds a single Runnable whose behaviour is chosen by an integer type code and which casts its
 * target to the class that code expects, from future timeouts and database invalidation to view
 * animation, worker queues and analytics sessions. Most branches do one short step on the target.
 * A few, such as the future timeout, the invalidation refresh, the image job and the queued-task
 * loop, coordinate locks and atomic updates with other threads. A wrong pairing of type and target
 * fails with a ClassCastException when run, and an unknown type throws NullPointerException. Some
 * branches post or re-submit a runnable for later work: the scroller posts itself again, and the
 * image job and the task loop create or submit runnables.
 */
package unnamed

import android.database.sqlite.SQLiteException
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.customview.widget.ViewDragHelper
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.logging.Level
import kotlin.math.absoluteValue
import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one of several actions on [target], chosen by [type].
 */
class TaskRunnable(val type: Int, var target: Any?) : Runnable {

    /**
     * The owner argument is not stored; type 29 only delegates to the target's own run().
     */
    constructor(owner: ServiceHost, target: ServiceTask) : this(29, target)

    /**
     * Type 0 with a null target makes run() return without doing anything.
     */
    constructor() : this(0, null)

    /**
     * Collects the ids of the invalidated tables and runs the cleanup statement when any were found.
     */
    fun queryInvalidatedTables(): Set<Int> {
        // Must be called inside the transaction opened by type 14. Only the first column of each
        // matching row is read as a table id.
        val tracker = target as TableInvalidationTracker
        val invalidatedTableIds = buildSet<Int> {
            tracker.database.query(
                QuerySpec(1, "SELECT * FROM room_table_modification_log WHERE invalidated = 1;", null)
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        if (invalidatedTableIds.isNotEmpty()) {
            // A missing cleanup statement throws IllegalStateException here. When called from type
            // 14, that exception is caught and logged, and no observers are notified.
            checkNotNull(tracker.cleanupStatement)
            val statement = tracker.cleanupStatement
            requireNotNull(statement)
            statement.executeUpdateDelete()
        }
        return invalidatedTableIds
    }

    /**
     * Runs one pending image and then decides, under the scheduler lock, whether another job must
     * be queued.
     */
    private fun runImageJob() {
        val scheduler = target as ImageJobScheduler
        var image: EncodedImageRef? = null
        var status = 0
        // The image and status are taken and cleared atomically, so a job posted concurrently sees
        // an empty slot and stores its own image.
        synchronized(scheduler) {
            image = scheduler.pendingImage
            status = scheduler.pendingStatus
            scheduler.pendingImage = null
            scheduler.jobPending = false
        }
        if (EncodedImageRef.isValid(image)) {
            try {
                // Processing runs outside the lock, so new images can be queued meanwhile.
                scheduler.processImage(status, image)
            } catch (thrown: Throwable) {
                // On failure the image is still closed and the running flag cleared before the
                // throwable propagates, so the scheduler is not left marked busy.
                EncodedImageRef.closeSafely(image)
                synchronized(scheduler) { scheduler.isRunning = false }
                throw thrown
            }
            image!!.close()
        }
        // The running flag is cleared and the reschedule decision is made in the same critical
        // section, so no other thread can change the scheduler's state between the two steps.
        val reschedule = synchronized(scheduler) {
            scheduler.isRunning = false
            scheduler.shouldReschedule()
        }
        if (reschedule) {
            (scheduler.executorHolder.executor as Executor).execute(TaskRunnable(17, scheduler))
        }
    }

    /**
     * Keeps pulling tasks from the runner until awaitTaskToRun returns null, which ends the loop.
     */
    private fun runQueuedTasks() {
        while (true) {
            val task = synchronized(target as TaskRunner) {
                (target as TaskRunner).awaitTaskToRun()
            } ?: return
            val queue = task.queue!!
            // Start time and log lines are produced only when FINE logging is on. Otherwise
            // startNs stays -1 and is never read.
            val loggable = TaskRunner.logger.isLoggable(Level.FINE)
            val startNs: Long
            if (loggable) {
                startNs = System.nanoTime()
                TaskLogs.log(task, queue, "starting")
            } else {
                startNs = -1L
            }
            try {
                TaskRunner.runTask(target as TaskRunner, task)
            } catch (thrown: Throwable) {
                try {
                    // Hand the loop over to another thread before propagating the failure
                    ((target as TaskRunner).backend.executor as ThreadPoolExecutor).execute(this)
                    throw thrown
                } finally {
                    if (loggable) {
                        TaskLogs.log(
                            task, queue,
                            "failed a run in " + TaskLogs.formatDuration(System.nanoTime() - startNs)
                        )
                    }
                }
            }
            if (loggable) {
                TaskLogs.log(task, queue, "finished run in " + TaskLogs.formatDuration(System.nanoTime() - startNs))
            }
        }
    }

    /**
     * Dispatches on type. Each branch casts target to the class that branch expects.
     */
    override fun run() {
        when (type) {
            0 -> {
                val future = target as TimedFuture?
                if (future != null) {
                    val currentFuture = future.delegate
                    if (currentFuture != null) {
                        // Drop the reference so the future can be collected
                        target = null
                        // If the delegate finished before the timer fired, its outcome is copied
                        // into the outer future instead of a timeout.
                        if (currentFuture.isDone) {
                            var value = future.value
                            if (value == null) {
                                if (currentFuture.isDone) {
                                    val result = TimedFuture.getFutureValue(currentFuture)
                                    // The compare-and-set from null only succeeds if nothing
                                    // completed the outer future first. Only the winning thread
                                    // calls complete, so listeners fire once.
                                    if (AbstractFuture.ATOMIC_HELPER.casValue(future, null, result)) {
                                        TimedFuture.complete(future)
                                    }
                                    return
                                }
                                // The forwarder is installed as the outer future's value and
                                // registered on the delegate, so the delegate's completion is
                                // passed on.
                                val forwarder = CompletionRunnable(future, currentFuture)
                                if (AbstractFuture.ATOMIC_HELPER.casValue(future, null, forwarder)) {
                                    try {
                                        currentFuture.addListener(forwarder, DirectExecutor.INSTANCE)
                                        return
                                    } catch (thrown: Throwable) {
                                        // If the listener cannot be added, the outer future is
                                        // failed with the thrown value, or with FALLBACK when even
                                        // wrapping it throws. The set happens only if the
                                        // forwarder is still its value.
                                        val failure = try {
                                            FailureValue(thrown)
                                        } catch (e: Exception) {
                                            FailureValue.FALLBACK
                                        } catch (e: Error) {
                                            FailureValue.FALLBACK
                                        }
                                        AbstractFuture.ATOMIC_HELPER.casValue(future, forwarder, failure)
                                        return
                                    }
                                }
                                value = future.value
                            }
                            // A cancelled outer future propagates its cancellation, including the
                            // interrupt flag, to the delegate.
                            if (value is CancellationValue) {
                                currentFuture.cancel(value.wasInterrupted)
                            }
                        } else {
                            // The delegate is not done, so this is the timeout path. In every
                            // outcome the finally block cancels the delegate with interruption.
                            try {
                                val timer = future.timer
                                future.timer = null
                                var message = "Timed out"
                                val fullMessage = try {
                                    if (timer != null) {
                                        // The magnitude of the timer's remaining delay measures
                                        // how late it fired. For example, a delay of -25 ms gives
                                        // 25, which exceeds 10 and adds the lateness note to the
                                        // message.
                                        val overslept = timer.getDelay(TimeUnit.MILLISECONDS).absoluteValue
                                        if (overslept > 10L) {
                                            message = "Timed out (timeout delayed by $overslept ms after scheduled time)"
                                        }
                                    }
                                    "$message: $currentFuture"
                                } catch (thrown: Throwable) {
                                    // If building the full message throws, for example in the
                                    // delegate's toString, the future is still failed with the
                                    // short message before the throwable is rethrown.
                                    if (AbstractFuture.ATOMIC_HELPER.casValue(
                                            future, null, FailureValue(FutureTimeoutException(message))
                                        )
                                    ) {
                                        TimedFuture.complete(future)
                                    }
                                    throw thrown
                                }
                                // Because the set succeeds only from null, a result set earlier by
                                // another thread is kept, and the timeout failure is dropped.
                                if (AbstractFuture.ATOMIC_HELPER.casValue(
                                        future, null, FailureValue(FutureTimeoutException(fullMessage))
                                    )
                                ) {
                                    TimedFuture.complete(future)
                                }
                            } finally {
                                currentFuture.cancel(true)
                            }
                        }
                    }
                }
            }
            1 -> {
                val d: Drawable = target as ScheduledDrawable
                // Unscheduling this runnable first means any pending copy of it will not fire
                // again before the redraw.
                d.unscheduleSelf(this)
                d.invalidateSelf()
            }
            2 -> synchronized(target as DelayedRefresher) {
                val monitor = target as DelayedRefresher
                monitor.scheduled = false
                // Inactivity means more than 2000 ms passed since the last schedule. For example,
                // now 5000 and last 2500 gives 2500, which is inactive; last 3500 gives 1500, so
                // the monitor reschedules once.
                val inactive = monitor.clock.now() - monitor.lastScheduledTime > 2000L
                if (inactive) {
                    val action = monitor.inactivityAction
                    // With a listener attached, the listener is told; without one, the action
                    // releases itself.
                    if (action.hasListener) {
                        action.listener?.onInactive()
                    } else {
                        action.release()
                    }
                } else {
                    monitor.scheduleOnce()
                }
            }
            3 -> {
                val handled = target as AutoScroller
                val list = handled.targetView
                val scroller = handled.scroller
                if (handled.animating) {
                    // A pending reset restarts the ramp from the current animation time, clearing
                    // the stop time so the ramp counts as running again.
                    if (handled.needsReset) {
                        handled.needsReset = false
                        val start = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = start
                        scroller.stopTime = -1L
                        scroller.deltaTime = start
                        scroller.stopValue = 0.5f
                    }
                    // Animation stops once the ramp-down after the stop time has elapsed, or when
                    // the scroller reports it should no longer animate. In that case this runnable
                    // does not repost itself.
                    if (scroller.stopTime > 0L &&
                        AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration ||
                        !handled.shouldAnimate()
                    ) {
                        handled.animating = false
                    } else {
                        if (handled.needsCancel) {
                            handled.needsCancel = false
                            val eventTime = SystemClock.uptimeMillis()
                            // A synthetic motion event with action code 3 is sent once to the list
                            // and then recycled, so the event object is returned to the pool.
                            val cancel = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0)
                            list.onTouchEvent(cancel)
                            cancel.recycle()
                        }
                        if (scroller.deltaTime != 0L) {
                            val now = AnimationUtils.currentAnimationTimeMillis()
                            val value = scroller.getValueAt(now)
                            val elapsedFrames = now - scroller.deltaTime
                            scroller.deltaTime = now
                            // Scale the elapsed time by an ease curve of the ramp value
                            val delta = (elapsedFrames * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocityY).toInt()
                            handled.targetList.scrollListBy(delta)
                            // Reposting on the next animation frame keeps the scroll going until
                            // the stop condition above is met.
                            list.postOnAnimation(this)
                        } else {
                            ErrorHelper.runtimeError("Cannot compute scroll delta before calling start()")
                        }
                    }
                }
            }
            4 -> {
                val handled = target as SettleTracker
                // Clearing the flag first allows settleTo to post this runnable again while
                // settling continues.
                handled.isPosted = false
                val bottomSheetBehavior = handled.behavior as BottomSheetBehavior<*>
                val dragHelper = handled.dragHelper
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    handled.settleTo(handled.targetState)
                } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_SETTLING) {
                    // Settling has ended, so a sheet still marked SETTLING is moved to the target
                    // state.
                    bottomSheetBehavior.state = handled.targetState
                }
            }
            5 -> {
                val active = target as LimitedExecutor
                val activeCount = active.pendingWorkers
                val currentThreadName = active.name
                val workQueue = active.workQueue
                try {
                    // Each worker run handles at most one queued runnable.
                    val runnable = workQueue.poll() as Runnable?
                    if (runnable != null) {
                        runnable.run()
                    } else {
                        DebugLog.verbose("%s: Worker has nothing to run", currentThreadName, LimitedExecutor::class.java)
                    }
                } finally {
                    // The worker count is decremented even if the runnable threw. A non-empty
                    // queue then starts another worker so queued work is not stranded.
                    val activeTasks = activeCount.decrementAndGet()
                    if (!workQueue.isEmpty()) {
                        active.startWorkerIfNeeded()
                    } else {
                        DebugLog.verboseFor(
                            LimitedExecutor::class.java,
                            "%s: worker finished; %d workers left",
                            currentThreadName,
                            activeTasks
                        )
                    }
                }
            }
            6 -> {
                DebugLog.info("e", "Attempting to drain the message queue after 100ms")
                (target as com.facebook.react.devsupport.e).drainMessageQueue()
            }
            7 -> {
                // The running and queued lists are swapped under the lock. The tasks then execute
                // outside it, and only the first size entries of the snapshot are run.
                val tasks = synchronized((target as TaskBatch).lock) {
                    val handled = target as TaskBatch
                    val pendingTasks = handled.runningTasks as ArrayList<*>
                    val queued = handled.queuedTasks as ArrayList<*>
                    handled.runningTasks = queued
                    handled.queuedTasks = pendingTasks
                    queued
                }
                val size = tasks.size
                var index = 0
                var running: ArrayList<*>
                while (true) {
                    running = (target as TaskBatch).runningTasks as ArrayList<*>
                    if (index >= size) {
                        break
                    }
                    (running[index] as BatchTask).execute()
                    index++
                }
                // The executed list is emptied after the loop, so its entries are not run again.
                running.clear()
            }
            8 -> (target as DialogHost).dismissListener.onDismiss((target as DialogHost).dialog)
            9 -> {
                val handled = target as DrawerDragCallback
                val drawerLayout: EdgeDrawerLayout = handled.drawerLayout
                val edgeSize = handled.dragHelper.edgeSize
                val gravity = handled.gravity
                // Only LEFT counts as the start side; any other gravity is handled as the
                // right-hand drawer.
                val isStartGravity = gravity == Gravity.LEFT
                val visibleDrawer: View?
                val targetLeft: Int
                if (isStartGravity) {
                    visibleDrawer = drawerLayout.findDrawerWithGravity(Gravity.LEFT)
                    // The left drawer is moved to show edgeSize pixels. For width 300 and edge 20,
                    // the target left is -280, and a drawer at -300 qualifies as less than that.
                    targetLeft = (if (visibleDrawer != null) -visibleDrawer.width else 0) + edgeSize
                } else {
                    visibleDrawer = drawerLayout.findDrawerWithGravity(Gravity.RIGHT)
                    // The right drawer's target is the layout width minus edgeSize. For width 1080
                    // and edge 20, this gives 1060, and a drawer at 1080 qualifies as greater than
                    // that.
                    targetLeft = drawerLayout.width - edgeSize
                }
                // The peek happens only when the drawer is further hidden than the peek position
                // and is not locked.
                if (visibleDrawer != null &&
                    (isStartGravity && visibleDrawer.left < targetLeft || !isStartGravity && visibleDrawer.left > targetLeft) &&
                    drawerLayout.getDrawerLockMode(visibleDrawer) == DrawerLayout.LOCK_MODE_UNLOCKED
                ) {
                    val parms = visibleDrawer.layoutParams as DrawerLayoutParams
                    handled.dragHelper.smoothSlideViewTo(visibleDrawer, targetLeft, visibleDrawer.top)
                    parms.isPeeking = true
                    drawerLayout.invalidate()
                    val otherDrawer = drawerLayout.findDrawerWithGravity(if (gravity == Gravity.LEFT) Gravity.RIGHT else Gravity.LEFT)
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer)
                    }

                    // Children's touches are cancelled only once. The flag then prevents repeated
                    // cancel events.
                    if (!drawerLayout.childrenCanceledTouch) {
                        val now = SystemClock.uptimeMillis()
                        val cancelEvent: MotionEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                        for (i in 0..<drawerLayout.childCount) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent)
                        }

                        cancelEvent.recycle()
                        drawerLayout.childrenCanceledTouch = true
                    }
                }
            }
            10 -> {
                val handled = target as DropDownList
                // The hover runnable reference is cleared before the drawable state is refreshed.
                handled.hoverRunnable = null
                handled.drawableStateChanged()
            }
            11 -> {
                val handled = target as ScrollbarFader
                val animatorToRun = handled.hideAnimator
                // State 1 cancels the running animator before fading, state 2 fades directly, and
                // any other state leaves the scrollbar alone.
                when (handled.animationState) {
                    1 -> {
                        animatorToRun.cancel()
                    }
                    2 -> {}
                    else -> return
                }

                handled.animationState = 3
                // The fade starts from the animator's current value, so an interrupted animation
                // does not jump.
                animatorToRun.setFloatValues((animatorToRun.animatedValue as Float), 0.0f)
                animatorToRun.duration = 500L
                animatorToRun.start()
            }
            12 -> {
                val handled = target as BatchDispatcher
                // Dispatch happens only when work is pending, so an empty batch is a no-op.
                if (!handled.pending.isEmpty()) {
                    handled.dispatch()
                }
            }
            13 -> (target as Refresher).refresh(true)
            14 -> {
                val tracker = target as TableInvalidationTracker
                // Room's close lock is held for the whole check and query, so the database cannot
                // close midway. The return below still unlocks through finally.
                val lock: Lock = tracker.database.`getCloseLock$room_runtime_release`()
                lock.lock()
                val invalidatedTableIds: Set<Int> = try {
                    // The compare-and-set consumes one refresh request, so concurrent runs do not
                    // query twice. The work is also skipped while the calling thread is inside a
                    // transaction.
                    if (!(tracker.ensureInitialization() &&
                            tracker.pendingRefresh.compareAndSet(true, false) &&
                            !tracker.database.inTransaction())
                    ) {
                        return
                    }
                    val db = (tracker.database.openHelper as DatabaseOpenHelper).getWritableDb()
                    // The read and the cleanup update run in one non-exclusive transaction, so the
                    // ids read are the ones the cleanup applies to.
                    db.beginTransactionNonExclusive()
                    try {
                        val ids = queryInvalidatedTables()
                        db.setTransactionSuccessful()
                        ids
                    } finally {
                        db.endTransaction()
                    }
                } catch (exception: IllegalStateException) {
                    // A closed or failing database yields an empty set, so observers are simply
                    // not notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception)
                    emptySet()
                } catch (exception: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception)
                    emptySet()
                } finally {
                    lock.unlock()
                }
                if (invalidatedTableIds.isNotEmpty()) {
                    // Observers are notified after the close lock is released, while holding the
                    // observer map's own lock.
                    synchronized(tracker.observerMap) {
                        for (entry in tracker.observerMap) {
                            (entry.value as TableObserver).notifyTables(invalidatedTableIds)
                        }
                    }
                }
            }
            15 -> {
                // The pending value is taken and reset to NOT_SET under the data lock. setValue
                // then runs outside it, so posters are not blocked during delivery.
                val newValue = synchronized((target as ObservableValue).dataLock) {
                    val pending = (target as ObservableValue).pendingData
                    (target as ObservableValue).pendingData = ObservableValue.NOT_SET
                    pending
                }
                (target as ObservableValue).setValue(newValue)
            }
            16 -> {
                val handled = target as SessionLengthTracker
                val data = handled.client
                // A session is recorded only on the transition to background while paused.
                // Clearing foreground first prevents the same session from being recorded twice.
                if (handled.foreground && handled.paused) {
                    handled.foreground = false
                    try {
                        val elapsed = (System.currentTimeMillis() - SessionLengthTracker.sessionStartTime).toDouble()
                        val config = handled.config
                        // Only sessions at least the minimum duration and shorter than the timeout
                        // are tracked, and only when automatic events are enabled.
                        if (elapsed >= config.minimumSessionDuration &&
                            elapsed < config.sessionTimeoutDuration &&
                            data.trackAutomaticEvents
                        ) {
                            // The length is rounded to tenths of a second. For example, 12345 ms
                            // gives 123.45, which rounds to 123, then 12.3.
                            val lengthInSeconds = Math.round(elapsed / 1000.0 * 10.0) / 10.0
                            val sessionProps = JSONObject()
                            sessionProps.put("\$ae_session_length", lengthInSeconds)
                            val people = data.people
                            // Each people counter is incremented only when the client has not
                            // opted out of tracking.
                            if (!(people.client as AnalyticsClient).hasOptedOutTracking()) {
                                val increments = HashMap<String, Any>()
                                increments["\$ae_total_app_sessions"] = 1.0
                                people.increment(increments)
                            }
                            val sessionPeople = data.people
                            if (!(sessionPeople.client as AnalyticsClient).hasOptedOutTracking()) {
                                val increments = HashMap<String, Any>()
                                increments["\$ae_total_app_session_length"] = lengthInSeconds
                                sessionPeople.increment(increments)
                            }
                            data.track("\$ae_session", sessionProps, true)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The flush on background happens whether or not a session was tracked.
                    if (data.settings.flushOnBackground) {
                        data.flush()
                    }
                }
            }
            17 -> runImageJob()
            18 -> {
                val handled = target as SearchAutoComplete
                // The keyboard is shown only when a request is pending. The flag is then cleared
                // so the request is honoured once.
                if (handled.hasPendingShowSoftInputRequest) {
                    (handled.context.getSystemService("input_method") as InputMethodManager).showSoftInput(handled, 0)
                    handled.hasPendingShowSoftInputRequest = false
                }
            }
            19 -> (target as StaggeredGridLayoutManager).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
            20 -> (target as Function0<*>).invoke()
            21 -> runQueuedTasks()
            22 -> {
                val found = target as TextInputLayout
                val endIconChild: View = found.requireViewById<View>(com.google.android.material.R.id.text_input_end_icon)
                endIconChild.performClick()
                // Jumping the drawables skips the pressed-state animation that the click would
                // otherwise show.
                endIconChild.jumpDrawablesToCurrentState()
            }
            23 -> (target as Toolbar).showOverflowMenu()
            24 -> {
                val host = target as ToolbarMenuHost
                val callback: Window.Callback = host.windowCallback
                val oldMenu: Menu = host.getMenu()
                val lockedMenu: MenuBuilder? = if (oldMenu is MenuBuilder) oldMenu else null
                // Item-change dispatch is paused while the menu is rebuilt and resumed in finally,
                // even if a callback throws.
                lockedMenu?.stopDispatchingItemsChanged()
                try {
                    oldMenu.clear()
                    // The || short-circuits, so onPreparePanel is skipped when onCreatePanelMenu
                    // declines. Either refusal leaves the menu empty.
                    if (
                        !callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, oldMenu) ||
                            !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, oldMenu)
                    ) {
                        oldMenu.clear()
                    }
                } finally {
                    lockedMenu?.startDispatchingItemsChanged()
                }
            }
            25 -> (target as DragHelper).setDragState(ViewDragHelper.STATE_IDLE)
            26 -> (target as ClientConnection).resume()
            27 -> {
                val client = ((target as ConnectionHolder).connection as ClientConnection).client
                // The disconnect message includes the client's runtime class name.
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            28 -> (target as PendingSignIn).callback.deliver(ConnectionStatus(4, null, null))
            29 -> (target as ServiceTask).run()
            else -> throw NullPointerException()
        }
    }
}
