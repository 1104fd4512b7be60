/*
 * Visits one ViewHierarchyVisitable node and returns a result of any type.
 */
package unnamed;

public interface Visitor {
    Object visit(ViewHierarchyVisitable node);
}
