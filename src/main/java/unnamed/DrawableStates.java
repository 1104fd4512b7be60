package unnamed;

public final class DrawableStates {
    // The icon could not be loaded.
    public static final DrawableState MISSING = new DrawableState() { };
}
