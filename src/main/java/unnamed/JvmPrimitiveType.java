package unnamed;

// The JVM primitive types with their descriptors.
public enum JvmPrimitiveType {
    BOOLEAN("Z"), CHAR("C"), BYTE("B"), SHORT("S"), INT("I"), FLOAT("F"), LONG("J"), DOUBLE("D");

    public final String desc;

    JvmPrimitiveType(String desc) {
        this.desc = desc;
    }
}
