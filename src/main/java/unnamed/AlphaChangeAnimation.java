/*
 * Fades the progress drawable of an AnimatedView between two alpha values. The animation framework
 * calls applyTransformation once per frame with the interpolated time, and each call sets the
 * drawable's alpha directly instead of writing into the Transformation.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class AlphaChangeAnimation extends Animation {
    public final AnimatedView target;
    public final int fromAlpha;
    public final int toAlpha;

    public AlphaChangeAnimation(AnimatedView target, int fromAlpha, int toAlpha) {
        super();
        this.target = target;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int from = this.fromAlpha;
        // The cast truncates. For example, from 0 to 255 at interpolatedTime = 0.5 gives 127.5, which becomes
        // 127.
        this.target.progressDrawable.setAlpha((int) (((this.toAlpha - from) * interpolatedTime) + from));
    }
}
