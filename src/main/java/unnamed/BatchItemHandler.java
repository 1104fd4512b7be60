package unnamed;

/**
 * Takes the dispatchable items of a mount batch.
 */
public interface BatchItemHandler {
    void invoke(DispatchableMountItem item);
}
