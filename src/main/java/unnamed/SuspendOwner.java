package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owns a suspend function that {@link ResultContinuation} re-enters when it resumes.
 */
public interface SuspendOwner {
    Object run(Object arg, Continuation continuation);
}
