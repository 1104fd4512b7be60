package unnamed;

/**
 * The state of a future that {@link AtomicHelper} updates: its value, its listener stack and its waiter stack.
 */
public abstract class FutureState {
    public volatile Object value;
    public volatile FutureListener listeners;
    public volatile FutureWaiter waiters;
}
