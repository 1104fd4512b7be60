package unnamed;

// A window's metrics: its bounds and display density.
public final class WindowMetrics {
    public final WindowBounds bounds;
    public final float density;

    public WindowMetrics(WindowBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
