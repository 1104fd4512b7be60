package unnamed;

/**
 * One layer of a LayeredTintDrawable.
 */
public final class ShapeLayer {
    public final LayerState state;

    public ShapeLayer(LayerState state) {
        this.state = state;
    }
}
