package unnamed;

import android.animation.ValueAnimator;

/**
 * A scrollbar's fade: state 0 hidden, 1 fading in, 2 shown, 3 fading out.
 */
public final class ScrollbarFader {
    public final ValueAnimator hideAnimator;
    public int animationState;

    public ScrollbarFader(ValueAnimator hideAnimator) {
        this.hideAnimator = hideAnimator;
    }
}
