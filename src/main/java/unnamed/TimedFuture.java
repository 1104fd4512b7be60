package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledFuture;

/**
 * A future that follows delegate until the timer fires first; {@link TaskRunnable} kind 0 is
 * that timer's task.
 */
public final class TimedFuture extends AbstractFuture {
    public ListenableFuture delegate;
    public ScheduledFuture timer;

    public TimedFuture(ListenableFuture delegate) {
        this.delegate = delegate;
    }
}
