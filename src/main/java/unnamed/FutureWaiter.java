package unnamed;

/**
 * A thread parked in a future's get(), linked into the future's waiter stack.
 */
public final class FutureWaiter {
    public static final FutureWaiter TOMBSTONE = new FutureWaiter();
    public volatile Thread thread;
    public volatile FutureWaiter next;
}
