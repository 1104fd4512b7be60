package unnamed;

/**
 * An object to synchronize on.
 */
public final class LockHolder {
    public final int kind;

    public LockHolder(int kind) {
        this.kind = kind;
    }
}
