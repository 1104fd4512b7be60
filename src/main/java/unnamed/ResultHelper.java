package unnamed;

/**
 * A helper that {@link SuspendOwner#run} keeps across a suspension.
 */
public interface ResultHelper {
}
