package unnamed;

/**
 * Told about a call that {@link SuspendCalls#await} runs.
 */
public interface CallListener {
}
