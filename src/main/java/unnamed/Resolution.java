package unnamed;

/**
 * A type argument in its place.
 */
public final class Resolution {
    public final ResolvableType type;

    public Resolution(ResolvableType type) {
        this.type = type;
    }
}
