/*
 * Checks that index lies in 0 to size - 1 and returns it unchanged, otherwise throws
 * IndexOutOfBoundsException.
 */
package unnamed;

public final class IndexChecks {

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
