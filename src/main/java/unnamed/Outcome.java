package unnamed;

import kotlin.Result;

// Reads a kotlin.Result value as Java sees it: the value itself, or a Result.Failure.
public final class Outcome {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
