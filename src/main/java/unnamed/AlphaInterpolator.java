/*
 * Rescales interpolation progress linearly into 0.4 to 1.0; for example, progress 0.5 yields 0.7.
 */
package unnamed;

import com.google.android.material.animation.AnimationUtils;

public final class AlphaInterpolator extends CurveInterpolator {
    @Override
    public final float interpolate(float a) {
        return AnimationUtils.lerp(0.4f, 1.0f, a);
    }

    public AlphaInterpolator(int i) {
        super(i);
    }
}
