/*
 * Declares one method that accepts a Visitor and returns an object.
 */
package unnamed;

public interface ViewHierarchyVisitable {
    Object accept(Visitor visitor);
}
