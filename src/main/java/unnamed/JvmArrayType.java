package unnamed;

// An array type over its element type.
public final class JvmArrayType extends JvmType {
    public final JvmType elementType;

    public JvmArrayType(JvmType elementType) {
        this.elementType = elementType;
    }
}
