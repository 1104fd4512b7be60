/*
 * Wraps any result value in a final field; null is accepted.
 */
package unnamed;

/**
 * A successful result.
 */
public final class SuccessOutcome {
    public final Object value;

    public SuccessOutcome(Object value) {
        this.value = value;
    }
}
