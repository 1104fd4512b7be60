package unnamed;

// A class type by its internal name, such as "java/lang/String".
public final class ce2 extends ee2 {
    public final String i;

    public ce2(String internalName) {
        this.i = internalName;
    }
}
