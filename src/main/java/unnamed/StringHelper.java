/*
 * Concatenates before, first, between, second and after; for example, 3, 4, "(", ", ", ")" gives
 * "(3, 4)".
 */
package unnamed;

public final class StringHelper {
    public static StringBuilder join(int first, int second, String before, String between, String after) {
        return new StringBuilder(before).append(first).append(between).append(second).append(after);
    }
}
