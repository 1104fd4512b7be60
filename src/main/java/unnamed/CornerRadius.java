package unnamed;

/**
 * One corner's horizontal and vertical radius.
 */
public final class CornerRadius {
    public final float horizontal;
    public final float vertical;

    public CornerRadius(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
