package unnamed;

/**
 * A key known by its name.
 */
public class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}
