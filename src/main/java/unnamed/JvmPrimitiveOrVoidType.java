package unnamed;

// A primitive type, or void when the primitive is null.
public final class JvmPrimitiveOrVoidType extends JvmType {
    public final JvmPrimitiveType primitive;

    public JvmPrimitiveOrVoidType(JvmPrimitiveType primitive) {
        this.primitive = primitive;
    }
}
