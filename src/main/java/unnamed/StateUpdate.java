/*
 * Carries one OwnerState, fixed at construction, as an update value.
 */
package unnamed;

public final class StateUpdate {
    public final OwnerState state;

    public StateUpdate(OwnerState state) {
        this.state = state;
    }
}
