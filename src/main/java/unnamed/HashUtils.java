/*
 * One hash-chain step; value must be non-null, or hashCode throws.
 */
package unnamed;

public final class HashUtils {
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
