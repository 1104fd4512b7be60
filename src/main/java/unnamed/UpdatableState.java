package unnamed;

/**
 * A state that records whether it was updated.
 */
public final class UpdatableState {
    public boolean updated;
}
