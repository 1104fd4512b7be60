package unnamed;

/**
 * A message the paywall page sent, by name.
 */
public final class aw4 {
    public final String name;

    public aw4(String name) {
        this.name = name;
    }
}
