package unnamed;

// The JVM primitive types with their descriptors.
public enum id2 {
    BOOLEAN("Z"), CHAR("C"), BYTE("B"), SHORT("S"), INT("I"), FLOAT("F"), LONG("J"), DOUBLE("D");

    public final String c;

    id2(String desc) {
        this.c = desc;
    }
}
