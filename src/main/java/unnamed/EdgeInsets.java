/*
 * Four immutable float insets, stored and passed in top, right, bottom, left order.
 */
package unnamed;

/**
 * Insets of the four edges, in pixels.
 */
public final class EdgeInsets {
    public final float top;
    public final float right;
    public final float bottom;
    public final float left;

    public EdgeInsets(float top, float right, float bottom, float left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }
}
