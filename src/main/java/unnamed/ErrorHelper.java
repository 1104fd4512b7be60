package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorHelper {

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Note the argument order: the message is prefix, then subject, then suffix.
     */
    public static void stateError(Object subject, String suffix, String prefix) {
        throw new IllegalStateException(prefix + subject + suffix);
    }

    public static void runtimeError(String message) {
        throw new RuntimeException(message);
    }
}
