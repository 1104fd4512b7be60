package unnamed;

/**
 * State that {@link SuspendOwner#run} keeps across a suspension.
 */
public interface ContinuationState {
}
