package unnamed;

/**
 * An observed state holding one value.
 */
public final class ObservedValue extends ObservedState {
    public Object value;
}
