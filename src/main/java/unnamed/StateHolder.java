/*
 * Wraps one OwnerState in a final field set at construction.
 */
package unnamed;

public final class StateHolder {
    public final OwnerState state;

    public StateHolder(OwnerState state) {
        this.state = state;
    }
}
