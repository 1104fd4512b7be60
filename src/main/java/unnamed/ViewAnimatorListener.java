/*
 * Animator listener whose start, end and cancel behaviour is chosen by kind and applied to a
 * subject whose type depends on that kind. Kinds 0 to 8 each handle one subject type on end; any
 * other kind treats the subject as an AnimationEndHandler, calls onEnd and detaches this listener
 * from the animator. Only kinds 0 and 7 react to cancel, and only kinds 1 and 7 react to start;
 * every other kind falls back to the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
  public final int kind;
  public final Object subject;

  public ViewAnimatorListener(int kind, Object subject) {
    this.kind = kind;
    this.subject= subject;
  }

    @Override
  public void onAnimationEnd(Animator animator) {
    Object target;
    switch (kind) {
      case 0:
        ((ActionBarOverlayLayout)subject).currentActionBarTopAnimator = null;
        ((ActionBarOverlayLayout) subject).animatingForFling = false;
        // The animator and fling flag are cleared on both end and cancel, so the layout never
        // keeps a reference to a finished animator.
        return;
      case 1:
        target= (LayeredTintDrawable)subject;
        // Works on a copy of the layer list so the loop reads a fixed snapshot; each layer that
        // has a tint list applies it to the drawable.
        ArrayList layers = new ArrayList(((LayeredTintDrawable) target).layers);
        int count = layers.size();
        for (int j = 0; j < count; j++) {
          ColorStateList colorStateList = ((ShapeLayer) layers.get(j)).state.tintList;
          if (colorStateList != null) {
            ((LayeredTintDrawable)target).setTintList(colorStateList);
          }
        }
        return;
      case 2:
        target = (BottomSheetBehavior)subject;
        ((BottomSheetBehavior<?>) target).setState(BottomSheetBehavior.STATE_HIDDEN);
        BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) target;
        Reference viewReference = behavior.viewRef;
        // The view is laid out again only if the reference still holds it; a view that has been
        // collected is skipped.
        if (viewReference  != null && viewReference .get() != null) {
          behavior.viewRef.get().requestLayout();
        }
        return;
      case 3:
        target = (LoopingAnimationDelegate)subject;
        ((LoopingAnimationDelegate)target).resetState();
        ((LoopingAnimationDelegate) target).animator.start();
        return;
      case 4:
        ((HideBottomViewOnScrollBehavior<?>) subject).currentAnimator = null;
        return;
      case 5:
        ((HideViewOnScrollBehavior<?>) subject).currentAnimator = null;
        return;
      case 6:
        target = (TranslationHelper) subject;
        ((TranslationHelper)target).view.setTranslationY(0.0f);
        ((TranslationHelper)target).setProgress(0.0f);
        return;
      case 7:
        ((AnimationStateHolder)subject).animating = false;
        ((AnimationStateHolder)subject).delegate().update();
        return;
      case 8:
        ((SideSheetBehavior)subject).setStateInternal(SideSheetBehavior.STATE_HIDDEN);
        Reference<View> viewReference2 = ((SideSheetBehavior)subject).viewRef;
        if (viewReference2 != null && ((SideSheetBehavior)subject).viewRef.get() != null) {
          viewReference2.get().requestLayout();
        }
        return;
    }
    ((AnimationEndHandler)subject).onEnd();
    // Removing the listener after onEnd means this handler fires only once for each time it is
    // attached.
    animator.removeListener(this);
  }

    @Override
  public void onAnimationCancel(Animator animator) {
    switch (kind) {
      case 0:
        ((ActionBarOverlayLayout)subject).currentActionBarTopAnimator = null;
        ((ActionBarOverlayLayout) subject).animatingForFling = false;
        return;
      case 7:
        ((AnimationStateHolder)subject).animating = false;
        // Cancel only clears the flag; Android's Animator also calls onAnimationEnd after cancel,
        // and that call runs the update.
        return;
    }
    super.onAnimationCancel(animator);
  }

    @Override
  public void onAnimationStart(Animator animator) {
    int j;
    switch (kind) {
      case 1:
        ArrayList layers= new ArrayList(((LayeredTintDrawable)subject).layers);
        int count = layers.size();
        for (j = 0; j < count; j++) {
          LayerState layerState = ((ShapeLayer) layers.get(j)).state;
          ColorStateList colorStateList = layerState.tintList;
          if (colorStateList != null) {
            ((LayeredTintDrawable)subject).setTint(
                colorStateList.getColorForState(layerState.stateSet, colorStateList.getDefaultColor())
            );
          }
        }
        return;
      case 7:
        ((AnimationStateHolder) subject).animating = true;
        ((AnimationStateHolder) subject).update();
        return;
    }
    super.onAnimationStart(animator);
  }
}
