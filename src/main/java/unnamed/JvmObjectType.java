package unnamed;

// A class type by its internal name, such as "java/lang/String".
public final class JvmObjectType extends JvmType {
    public final String internalName;

    public JvmObjectType(String internalName) {
        this.internalName = internalName;
    }
}
