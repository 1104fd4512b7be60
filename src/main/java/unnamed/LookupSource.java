/*
 * Names the source of a lookup; FROM_BUILTINS is its only constant.
 */
package unnamed;

public enum LookupSource {
    FROM_BUILTINS
}
