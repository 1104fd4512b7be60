/*
 * Wraps one byte as a value whose create method yields a ByteConstant; equality and hash code
 * depend only on that byte, so two instances holding the same byte compare equal.
 */
package unnamed;

public final class ByteValue extends ValueBase {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }

    @Override
    public final Object create() {
        return new ByteConstant(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof ByteValue)) {
            return false;
        }
        return this.value == ((ByteValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }
}
