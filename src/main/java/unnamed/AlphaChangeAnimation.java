package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class AlphaChangeAnimation extends Animation {
    public final AnimatedView target;
    public final int fromAlpha;
    public final int toAlpha;

    public AlphaChangeAnimation(AnimatedView animatedDrawable, int i, int i2) {
        super();
        this.target = animatedDrawable;
        this.fromAlpha = i;
        this.toAlpha = i2;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        AnimatedView animatedDrawable = this.target;
        int i = this.fromAlpha;
        // The cast truncates. For example, from 0 to 255 at f = 0.5 gives 127.5, which becomes
        // 127.
        animatedDrawable.progressDrawable.setAlpha((int) (((this.toAlpha - i) * f) + i));
    }
}
