package unnamed;

/**
 * A function declaration that makes copies of itself.
 */
public abstract class CopyableFunction implements FunctionNode {
    public abstract CopyableFunction createCopy(int kind, AnnotationSet annotations, DeclarationNode owner, FunctionNode original, NodeName name, SourceRef source);
}
