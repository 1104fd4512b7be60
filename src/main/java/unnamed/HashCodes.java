/*
 * One hash-chain step: the boolean's hash is added to hash, then multiplied by multiplier.
 */
package unnamed;

public final class HashCodes {
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
