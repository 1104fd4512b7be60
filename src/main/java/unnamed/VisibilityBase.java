package unnamed;

/**
 * A visibility: its keyword and whether it is public.
 */
public abstract class VisibilityBase {
    public final String name;
    public final boolean isPublic;

    public VisibilityBase(String name, boolean isPublic) {
        this.name = name;
        this.isPublic = isPublic;
    }

    public String getDescription() {
        return name;
    }
}
