/*
 * Wraps a single byte value, fixed when the object is built.
 */
package unnamed;

public final class ByteConstant {
    public final byte value;

    public ByteConstant(byte value) {
        this.value = value;
    }
}
