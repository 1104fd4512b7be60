package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owns a suspend function that {@link ResumeContinuation} re-enters when it resumes.
 */
public interface SuspendTask {
    Object execute(Object first, Object second, Continuation continuation);
}
