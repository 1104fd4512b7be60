package unnamed;

/**
 * A function declaration.
 */
public interface FunctionNode extends CallableNode {
}
