package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend call whose result {@link SuspendCalls#await} waits for.
 */
public interface CallSource {
    Object call(Continuation continuation);
}
