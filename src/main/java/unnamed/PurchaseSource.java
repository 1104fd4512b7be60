package unnamed;

/**
 * Where purchases come from, by name (for the log).
 */
public final class PurchaseSource {
    public final String name;

    public PurchaseSource(String name) {
        this.name = name;
    }
}
