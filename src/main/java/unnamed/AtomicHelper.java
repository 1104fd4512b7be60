/*
 * Declares the compare-and-set and plain put operations that a future uses to update its value,
 * listener list and waiter list without locking; subclasses supply the mechanism.
 */
package unnamed;

/**
 * Lock-free updates of a future's fields.
 */
public abstract class AtomicHelper {
    public abstract void putNext(FutureWaiter node, FutureWaiter next);

    public abstract void putThread(FutureWaiter node, Thread thread);

    public abstract boolean casListeners(FutureState owner, FutureListener expected, FutureListener update);

    public abstract boolean casValue(FutureState owner, Object expected, Object update);

    public abstract boolean casWaiters(FutureState owner, FutureWaiter expected, FutureWaiter update);
}
