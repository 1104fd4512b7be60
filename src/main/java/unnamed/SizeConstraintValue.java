package unnamed;

/**
 * A size in points, never negative.
 */
public final class SizeConstraintValue {
    public final int points;

    public SizeConstraintValue(int points) {
        if (points < 0) throw new IllegalArgumentException("A size is never negative: " + points);
        this.points = points;
    }
}
