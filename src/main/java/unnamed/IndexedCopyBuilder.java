package unnamed;

/**
 * The copy builders of the function nodes, by kind. Kind 22 belongs to {@link NoopSuspendNode},
 * whose copy is the node itself.
 */
public final class IndexedCopyBuilder implements CopyBuilder {
    public final int kind;
    public final Object owner;

    public IndexedCopyBuilder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final FunctionNode build() {
        return (FunctionNode) owner;
    }
}
