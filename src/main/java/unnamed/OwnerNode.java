package unnamed;

/**
 * A declaration that a member is copied into.
 */
public interface OwnerNode extends DeclarationNode {
}
