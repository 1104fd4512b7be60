/*
 * Keeps the owner, original, annotations, name, kind and source of a function declaration in final
 * fields set once by the constructor. Copying, recording overridden functions, the suspend check
 * and user-data lookup are left to subclasses.
 */
package unnamed;

import java.util.Collection;

/**
 * A function declaration with its owner, original, annotations, name, kind and source.
 */
public abstract class SimpleFunctionNode extends CopyableFunction {
    public final DeclarationNode owner;
    public final SimpleFunctionNode original;
    public final AnnotationSet annotations;
    public final NodeName name;
    public final int kind;
    public final SourceRef source;

    public SimpleFunctionNode(DeclarationNode owner, SimpleFunctionNode original, AnnotationSet annotations, NodeName name, int kind, SourceRef source) {
        this.owner = owner;
        this.original = original;
        this.annotations = annotations;
        this.name = name;
        this.kind = kind;
        this.source = source;
    }

    /**
     * Returns the wider CallableNode for an OwnerNode target, while copyToOwner below takes a
     * DeclarationNode and returns this class's type.
     */
    public abstract CallableNode copyTo(OwnerNode owner, NodeModality modality, MemberVisibility visibility);

    public abstract SimpleFunctionNode copyToOwner(DeclarationNode owner, NodeModality modality, MemberVisibility visibility);

    public abstract void setOverridden(Collection overridden);

    public abstract CopyBuilder newCopyBuilder();

    public abstract boolean isSuspend();

    public abstract Object getUserData(UserDataKey key);
}
