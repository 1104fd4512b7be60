/*
 * Holds a view's x, y, width and height as immutable floats fixed at construction.
 */
package unnamed;

/**
 * A view's frame, in pixels.
 */
public final class Frame {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public Frame(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
