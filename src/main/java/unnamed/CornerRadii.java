/*
 * Holds four corner radii and tells whether any corner is rounded.
 */
package unnamed;

/**
 * The radii of a box's four corners.
 */
public final class CornerRadii {
    public final CornerRadius topLeft;
    public final CornerRadius topRight;
    public final CornerRadius bottomLeft;
    public final CornerRadius bottomRight;

    public CornerRadii(CornerRadius topLeft, CornerRadius topRight, CornerRadius bottomLeft, CornerRadius bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    public boolean hasRadius() {
        for (CornerRadius radius : new CornerRadius[]{topLeft, topRight, bottomLeft, bottomRight}) {
            // Either axis above zero counts, so a corner of 0 by 3 gives true; zero or negative on
            // every axis of all four corners gives false, and a null corner throws
            // NullPointerException.
            if (radius.horizontal > 0.0F || radius.vertical > 0.0F) {
                return true;
            }
        }
        return false;
    }
}
