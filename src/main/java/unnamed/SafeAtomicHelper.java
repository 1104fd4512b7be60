/*
 * Performs the atomic field operations on future state objects and waiter nodes through five
 * AtomicReferenceFieldUpdater instances supplied by the caller, each of which must target the
 * matching field of FutureState or FutureWaiter. The two put methods make ordered lazy writes to a
 * waiter node's thread and next link. The three cas methods share one retry loop over the state
 * object's listeners, value and waiters fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeAtomicHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public SafeAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void putNext(FutureWaiter node, FutureWaiter next) {
        // lazySet is an ordered store without a full fence, so another thread may see the new link
        // later than it would after a volatile set.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void putThread(FutureWaiter node, Thread thread) {
        // Uses the same ordered lazy store as putNext, here on the node's thread field.
        this.threadUpdater.lazySet(node, thread);
    }

    // Compare-and-set that retries while the field still holds the expected value.
    @Override
    public final boolean casListeners(FutureState owner, FutureListener expected, FutureListener update) {
        AtomicReferenceFieldUpdater updater;
        // The loop repeats only when compareAndSet fails while the field still reads as expected;
        // once another thread has stored a different value, it falls through to false.
        do {
            updater = this.listenersUpdater;
            if (updater.compareAndSet(owner, expected, update)) {
                return true;
            }
        } while (updater.get(owner) == expected);
        // False means the field held something other than expected at the last read, so the caller
        // must reload the current value before trying again.
        return false;
    }

    /**
     * Same retry rule as casListeners, applied to the field behind valueUpdater.
     */
    @Override
    public final boolean casValue(FutureState owner, Object expected, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(owner, expected, update)) {
                return true;
            }
        } while (updater.get(owner) == expected);
        return false;
    }

    /**
     * Same retry rule as casListeners, applied to the field behind waitersUpdater.
     */
    @Override
    public final boolean casWaiters(FutureState owner, FutureWaiter expected, FutureWaiter update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.waitersUpdater;
            if (updater.compareAndSet(owner, expected, update)) {
                return true;
            }
        } while (updater.get(owner) == expected);
        return false;
    }
}
