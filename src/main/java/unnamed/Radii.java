package unnamed;

/**
 * Corner radii in Path.addRoundRect's order; EMPTY has square corners.
 */
public final class Radii {
    public static final float[] EMPTY = new float[8];
}
