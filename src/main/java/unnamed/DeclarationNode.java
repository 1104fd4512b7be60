package unnamed;

/**
 * A declaration that owns other declarations.
 */
public interface DeclarationNode {
}
