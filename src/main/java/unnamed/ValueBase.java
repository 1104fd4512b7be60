package unnamed;

/**
 * Base of the constant values; each subclass overrides the member it holds.
 */
public abstract class ValueBase {
    public Object create() {
        throw new UnsupportedOperationException();
    }

    public Object getValue() {
        throw new UnsupportedOperationException();
    }
}
