package unnamed;

/**
 * Builds a copy of a function declaration.
 */
public interface CopyBuilder {
    FunctionNode build();
}
