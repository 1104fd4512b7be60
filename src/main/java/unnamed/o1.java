package unnamed;

/**
 * The state of a future that {@link wz5} updates: its value, its listener stack and its waiter stack.
 */
public abstract class o1 {
    public volatile Object value;
    public volatile k1 listeners;
    public volatile n1 waiters;
}
