package unnamed;

// A window's metrics: its bounds and display density.
public final class hy5 {
    public final ht bounds;
    public final float density;

    public hy5(ht bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
