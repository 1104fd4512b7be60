package unnamed;

import java.util.NoSuchElementException;

import kotlinx.serialization.UnknownFieldException;

public final class ErrorReporter {

    /**
     * A generated deserializer calls this for an element index its descriptor does not hold.
     */
    public static void reportUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    // An empty collection has no element to give back.
    public static void report(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * The message is the prefix followed by the subject's string form.
     */
    public static void reportError(Object subject, String prefix) {
        throw new IllegalStateException(prefix + subject);
    }
}
