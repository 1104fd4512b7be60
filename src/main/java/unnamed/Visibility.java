package unnamed;

/**
 * The visibility of a declaration.
 */
public final class Visibility extends VisibilityBase {
    public Visibility(String name, boolean isPublic) {
        super(name, isPublic);
    }
}
