/*
 * Holds a type code, a float array, a count and an enabled flag with value-based equality and
 * hashing. The array is compared and hashed by content, not by reference.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayState {
    public int type;
    public float[] values;
    public int count;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FloatArrayState.class != obj.getClass()) {
            return false;
        }
        FloatArrayState floatArrayState = (FloatArrayState) obj;
        return this.count == floatArrayState.count && Float.compare(0.0f, 0.0f) == 0 && Float.compare(0.0f, 0.0f) == 0 && this.type == floatArrayState.type && this.enabled == floatArrayState.enabled && Arrays.equals(this.values, floatArrayState.values);
    }

    @Override
    public final int hashCode() {
        int valuesHash;
        int typeHash = this.type;
        if (typeHash != 0) {
            // A nonzero type is hashed through ErrorUtils.ordinalOf, while zero stays 0.
            typeHash = ErrorUtils.ordinalOf(typeHash);
        }
        int i = typeHash * 961;
        float[] fArr = this.values;
        if (fArr != null) {
            valuesHash = Arrays.hashCode(fArr);
        } else {
            valuesHash = 0;
        }
        // Example: type 0, values null, count 2 and enabled true give ((0 + 0) * 31 + 2) *
        // 28629151 + 1 = 57258303.
        return (((i + valuesHash) * 31) + this.count) * 28629151 + (this.enabled ? 1 : 0);
    }
}
