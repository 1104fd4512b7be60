/*
 * Throws IllegalArgumentException with the caller's message and never returns normally.
 */
package unnamed;

public final class Checks {

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
