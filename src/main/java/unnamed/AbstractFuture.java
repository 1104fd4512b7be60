/*
 * The value field is set once by a compare-and-set. Waiting threads push themselves onto a
 * lock-free waiters stack and park. Listeners push onto a separate stack. complete swaps both
 * stacks for TOMBSTONE sentinels, unparks the waiters and runs the listeners. A later await or
 * addListener that finds a TOMBSTONE stops queueing and acts on the result at once.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

/**
 * A future completed once through compare-and-set on its value. The value is null while pending, a
 * {@link CompletionRunnable} while it follows another future, then the result, {@link #NULL},
 * a {@link FailureValue} or a {@link CancellationValue}.
 */
public abstract class AbstractFuture extends FutureState implements ListenableFuture {
    /**
     * This sentinel stands for a null result, because a null value field means pending.
     */
    public static final Object NULL = new Object();
    /**
     * Every atomic update of a waiter's thread or next, and of the future's waiters, listeners or
     * value, goes through these field updaters.
     */
    public static final AtomicHelper ATOMIC_HELPER = new SafeAtomicHelper(
            AtomicReferenceFieldUpdater.newUpdater(FutureWaiter.class, Thread.class, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(FutureWaiter.class, FutureWaiter.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, FutureWaiter.class, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, FutureListener.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "value"));

    @Override
    public boolean isDone() {
        Object v = value;
        // A CompletionRunnable means the future is still following another one, so it is not done
        // yet.
        return v != null && !(v instanceof CompletionRunnable);
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancellationValue;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object v = value;
        // The CAS is retried while the future is pending. Once another thread completes it, the
        // loop ends and cancel returns false.
        while (v == null || v instanceof CompletionRunnable) {
            if (ATOMIC_HELPER.casValue(this, v, new CancellationValue(mayInterruptIfRunning))) {
                complete(this);
                // A future that was following another one also cancels that source, passing the
                // same interrupt flag.
                if (v != null) {
                    ((CompletionRunnable) v).value.cancel(mayInterruptIfRunning);
                }
                return true;
            }
            v = value;
        }
        return false;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        try {
            return await(false, 0L);
        } catch (TimeoutException e) {
            // An untimed await never times out, so this branch only satisfies the checked
            // signature.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is an absolute System.nanoTime value, and await compares against it on
        // every wake.
        return await(true, System.nanoTime() + unit.toNanos(timeout));
    }

    private Object await(boolean timed, long deadline) throws InterruptedException, ExecutionException, TimeoutException {
        FutureWaiter node = new FutureWaiter();
        // The thread is stored before the node is published, so complete always finds a thread to
        // unpark.
        ATOMIC_HELPER.putThread(node, Thread.currentThread());
        while (!isDone()) {
            FutureWaiter head = waiters;
            // TOMBSTONE means complete has already drained the waiters. Parking now would never be
            // woken, so the loop reads the value instead.
            if (head == FutureWaiter.TOMBSTONE) {
                break;
            }
            ATOMIC_HELPER.putNext(node, head);
            // A failed push means another thread changed the head, and the outer loop retries with
            // the new head.
            if (ATOMIC_HELPER.casWaiters(this, head, node)) {
                // park can return without an unpark, so isDone is checked again after every wake.
                while (!isDone()) {
                    long left = deadline - System.nanoTime();
                    if (timed && left <= 0L) {
                        throw new TimeoutException();
                    }
                    if (timed) {
                        LockSupport.parkNanos(this, left);
                    } else {
                        LockSupport.park(this);
                    }
                    // Thread.interrupted clears the interrupt flag before the exception is thrown.
                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                }
            }
        }
        Object v = value;
        if (v instanceof CancellationValue) {
            throw new CancellationException("Task was cancelled.");
        }
        if (v instanceof FailureValue) {
            throw new ExecutionException(((FailureValue) v).exception);
        }
        // NULL is mapped back to null, so a future completed with null returns null.
        return v == NULL ? null : v;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        FutureListener head = listeners;
        // Once complete has run, the listener is not queued; it runs on its executor at once.
        if (head != FutureListener.TOMBSTONE) {
            FutureListener node = new FutureListener(listener, executor);
            do {
                node.next = head;
                if (ATOMIC_HELPER.casListeners(this, head, node)) {
                    return;
                }
                head = listeners;
            } while (head != FutureListener.TOMBSTONE);
        }
        executor.execute(listener);
    }

    /**
     * Wakes every waiter, then runs the listeners in the order they were added.
     */
    public static void complete(AbstractFuture future) {
        FutureWaiter w;
        do {
            w = future.waiters;
        } while (!ATOMIC_HELPER.casWaiters(future, w, FutureWaiter.TOMBSTONE));
        for (; w != null && w != FutureWaiter.TOMBSTONE; w = w.next) {
            LockSupport.unpark(w.thread);
        }
        FutureListener l;
        do {
            l = future.listeners;
        } while (!ATOMIC_HELPER.casListeners(future, l, FutureListener.TOMBSTONE));
        FutureListener ordered = null;
        // The listener stack is last in, first out. Reversing it turns C→B→A, for listeners added
        // A, B, C, into A, B, C.
        while (l != null && l != FutureListener.TOMBSTONE) {
            FutureListener next = l.next;
            l.next = ordered;
            ordered = l;
            l = next;
        }
        for (; ordered != null; ordered = ordered.next) {
            ordered.executor.execute(ordered.task);
        }
    }

    /**
     * The value to store for a finished future.
     */
    public static Object getFutureValue(ListenableFuture future) {
        if (future instanceof AbstractFuture) {
            Object v = ((AbstractFuture) future).value;
            // A copied cancellation always carries false for the interrupt flag.
            return v instanceof CancellationValue ? new CancellationValue(false) : v;
        }
        try {
            // For any other future this call blocks until it finishes. Its failure is stored as
            // the cause, not as the wrapping ExecutionException.
            Object v = future.get();
            return v == null ? NULL : v;
        } catch (ExecutionException e) {
            return new FailureValue(e.getCause());
        } catch (CancellationException e) {
            return new CancellationValue(false);
        } catch (Throwable t) {
            return new FailureValue(t);
        }
    }
}
