/*
 * Holds one immutable int value for subclasses to extend.
 */
package unnamed;

public class IntTypeBase {
    public final int value;

    public IntTypeBase(int value) {
        this.value = value;
    }
}
