/*
 * Base for holders of one value, fixed once the constructor sets it.
 */
package unnamed;

public abstract class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
