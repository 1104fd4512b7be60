/*
 * Declares no members and serves only as a type to refer to.
 */
package unnamed;

public interface AccessorVisitor {
}
