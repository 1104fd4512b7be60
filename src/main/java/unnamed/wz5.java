package unnamed;

/**
 * Lock-free updates of a future's fields.
 */
public abstract class wz5 {
    public abstract void L(n1 node, n1 next);

    public abstract void M(n1 node, Thread thread);

    public abstract boolean f(o1 owner, k1 expected, k1 update);

    public abstract boolean casValue(o1 owner, Object expected, Object update);

    public abstract boolean h(o1 owner, n1 expected, n1 update);
}
