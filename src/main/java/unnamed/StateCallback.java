/*
 * Callback for state changes whose onEnter and onExit defaults only forward to the abstract
 * enterState and exitState, so implementers supply those two.
 */
package unnamed;

public interface StateCallback {
    void cancel();

    void reset();

    void update(MachineState state);

    default void onExit(MachineState state) {
        exitState(state);
    }

    default void onEnter(MachineState state) {
        enterState(state);
    }

    void enterState(MachineState state);

    void exitState(MachineState state);
}
