package unnamed;

// The type checker; here a type is a subtype of itself only.
public final class KotlinTypeChecker {
    public static final KotlinTypeChecker DEFAULT = new KotlinTypeChecker();

    public boolean isSubtypeOf(KotlinType subtype, KotlinType supertype) {
        return subtype == supertype;
    }
}
