package unnamed;

/**
 * Where purchases come from, by name (for the log).
 */
public final class nt1 {
    public final String name;

    public nt1(String name) {
        this.name = name;
    }
}
