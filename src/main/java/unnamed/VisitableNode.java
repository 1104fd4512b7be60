/*
 * A node that accepts a NodeVisitor and returns what the visit produces.
 */
package unnamed;

public interface VisitableNode {
    Object accept(NodeVisitor visitor);
}
