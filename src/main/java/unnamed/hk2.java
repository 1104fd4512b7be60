package unnamed;

// The type checker; here a type is a subtype of itself only.
public final class hk2 {
    public static final hk2 a = new hk2();

    public boolean b(fk2 subtype, fk2 supertype) {
        return subtype == supertype;
    }
}
