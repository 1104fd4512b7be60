/*
 * Immutable pair of values plus two boolean flags, all set once in the constructor.
 */
package unnamed;

public final class ValueEntry {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final boolean forced;

    public ValueEntry(Object first, Object second, boolean flag, boolean forced) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.forced = forced;
    }
}
