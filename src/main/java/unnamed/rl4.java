package unnamed;

/**
 * A value that a step turns into another.
 */
public final class rl4 {
    public final Object a;

    public rl4(Object value) {
        this.a = value;
    }
}
