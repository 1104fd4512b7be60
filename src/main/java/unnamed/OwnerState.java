package unnamed;

/**
 * The state a purchases listener is told about; PurchasesLogAction wraps it for the callback.
 */
public final class OwnerState {
    public final Object value;

    public OwnerState(Object value) {
        this.value = value;
    }
}
