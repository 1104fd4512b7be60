/*
 * An enum with one constant, which names the flexible-type error kind.
 */
package unnamed;

public enum ErrorTypeKind {
    ERROR_FLEXIBLE_TYPE
}
