package unnamed;

/**
 * The name of a declaration.
 */
public interface NodeName {
}
