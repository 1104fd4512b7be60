/*
 * Eases animation progress with the curve 1 + (t − 1)^5, which starts fast and levels off as it
 * nears 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int type;

    public EaseOutQuintInterpolator(int type) {
        this.type = type;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float t) {

        // Worked values: t = 0 gives 0, t = 1 gives 1, and t = 0.5 gives 1 − 0.03125 = 0.96875.
        return 1f + (t - 1f)*(t - 1f)*(t - 1f)*(t - 1f)*(t - 1f);
    }


}
