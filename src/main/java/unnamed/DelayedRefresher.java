/*
 * Wraps an animation frame backend. Frame counts and per-frame durations are read from the source
 * backend's frames, flush clears that backend, and scheduleOnce queues a delayed task on the
 * executor. The constructor pairs the source with an InactivityAction and builds the task with a
 * reference back to this object. The target backend, clock and executor are kept in fields, and of
 * these only the executor is read by this file's methods.
 */
package unnamed;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedRefresher {
    public final AnimationFrameBackend source;
    public final AnimationFrameBackend target;
    public final RealtimeSinceBootClock clock;
    public final ScheduledExecutorService scheduler;
    public final TaskRunnable task;
    public final InactivityAction inactivityAction;
    public long lastScheduledTime;
    /**
     * Starts false. It is set inside the synchronized scheduleOnce, so reads and writes there
     * happen under this object's monitor.
     */
    public boolean scheduled;

    public DelayedRefresher(AnimationFrameBackend bitmapAnimationBackend, AnimationFrameBackend frameLoaderFactory, RealtimeSinceBootClock animationTimeProvider, ScheduledExecutorService scheduledExecutor) {
        this.source = bitmapAnimationBackend;
        this.inactivityAction = new InactivityAction(bitmapAnimationBackend);
        this.scheduled = false;
        // TaskRunnable is built with index 2 and this refresher, so the task it runs can reach
        // this instance.
        this.task = new TaskRunnable(2, this);
        this.target = frameLoaderFactory;
        this.clock = animationTimeProvider;
        this.scheduler = scheduledExecutor;
    }

    public final void flush() {
        source.clear();
    }

    public final int getRemaining() {
        return source.frames.remaining();
    }

    public final int getValueAt(int i) {
        // The cast requires source.frames.timings to be a FrameTimings, and any other type throws
        // ClassCastException.
        FrameTimings timings = (FrameTimings) source.frames.timings;
        // i must lie within the durations array, or ArrayIndexOutOfBoundsException is thrown.
        return timings.durations[i];
    }

    public final int getTotal() {
        return source.frames.total();
    }

    /**
     * The method is synchronized around the flag, so concurrent calls schedule at most one task.
     * The check clears scheduled when it runs, so a later call schedules the next one.
     */
    public final synchronized void scheduleOnce() {
        if (!scheduled) {
            scheduled = true;
            // The delay is a fixed 1000 milliseconds after the call, whatever the clock reads.
            scheduler.schedule(task, 1000L, TimeUnit.MILLISECONDS);
        }
    }
}
