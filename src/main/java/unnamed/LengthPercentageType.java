/*
 * Lists the two units a LengthPercentage value can be in.
 */
package unnamed;

public enum LengthPercentageType {
    POINT, PERCENT
}
