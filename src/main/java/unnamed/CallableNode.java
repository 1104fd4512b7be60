package unnamed;

/**
 * A declaration that can be called.
 */
public interface CallableNode {
}
