package unnamed;

public final class RadiusMath {

    /**
     * A corner radius grown (or shrunk, for a negative spread) by a shadow's spread, as CSS does: a
     * radius at least as large as the spread takes all of it, a smaller one a share that falls to 0 for
     * a square corner, and it never goes below 0.
     */
    public static float adjustForSpread(float radius, float spread) {
        if (radius >= Math.abs(spread)) {
            return radius + spread;
        }
        float ratio = radius / Math.abs(spread);
        return Math.max(0.0F, radius + spread * (1.0F + (float) Math.pow(ratio - 1.0F, 3)));
    }
}
