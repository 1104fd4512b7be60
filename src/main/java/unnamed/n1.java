package unnamed;

/**
 * A thread parked in a future's get(), linked into the future's waiter stack.
 */
public final class n1 {
    public static final n1 TOMBSTONE = new n1();
    public volatile Thread thread;
    public volatile n1 next;
}
