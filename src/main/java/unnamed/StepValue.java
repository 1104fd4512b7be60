package unnamed;

/**
 * A value that a step turns into another.
 */
public final class StepValue {
    public final Object value;

    public StepValue(Object value) {
        this.value = value;
    }
}
