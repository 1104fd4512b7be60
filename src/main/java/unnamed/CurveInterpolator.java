package unnamed;

import android.view.animation.Interpolator;

/**
 * An animation curve; kind tells which curve a subclass of several draws.
 */
public abstract class CurveInterpolator implements Interpolator {
    public final int kind;

    public CurveInterpolator(int kind) {
        this.kind = kind;
    }

    public abstract float interpolate(float input);

    @Override
    public float getInterpolation(float input) {
        return interpolate(input);
    }
}
