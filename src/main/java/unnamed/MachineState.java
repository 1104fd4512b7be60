package unnamed;

/**
 * A state that a {@link StateCallback} enters and leaves.
 */
public interface MachineState {
}
