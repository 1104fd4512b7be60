/*
 * Drives ViewAnimatorListener, an animator listener whose first argument picks what it does with
 * the second when an animation starts, ends or is cancelled. Each code used here gets a test:
 * tinting drawable layers, hiding a bottom or side sheet, restarting a looping animation, undoing
 * a back translation, tracking an animating flag and telling an end handler. Some tests attach the
 * listener to a real ValueAnimator and let the main looper run, while others call onAnimationEnd
 * or onAnimationCancel directly with a fresh animator. The scroll test checks that bars and an
 * action bar slide with nested scrolling and that their animators are cleared afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimatorListenerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void runFrames() {
        // One second of idling on the paused main looper is enough for the 100 ms animators to
        // finish and for any work they post to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Puts a 100 by 100 sheet under a CoordinatorLayout with the given behavior, and lets a frame
     * pass so the behavior has laid out the sheet before a test changes its state.
     */
    private View sheetIn(CoordinatorLayout.Behavior<View> behavior) {
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        View sheet = new FrameLayout(activity);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 100);
        params.setBehavior(behavior);
        parent.addView(sheet, params);
        activity.setContentView(parent);
        runFrames();
        return sheet;
    }

    @Test
    public void layerTintsApplyAtStartAndEnd() {
        MaterialShapeDrawable shape = new MaterialShapeDrawable();
        LayeredTintDrawable drawable = new LayeredTintDrawable(shape);
        LayerState pressed = new LayerState();
        pressed.tintList = new ColorStateList(new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {Color.RED, Color.BLUE});
        pressed.stateSet = new int[] {android.R.attr.state_pressed};
        drawable.layers.add(new ShapeLayer(pressed));
        drawable.layers.add(new ShapeLayer(new LayerState()));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        animator.addListener(new ViewAnimatorListener(1, drawable));
        animator.start();
        // At start the shape shows red, the colour that the pressed layer's list gives for its
        // pressed state set.
        assertEquals(Color.RED, shape.getTintList().getDefaultColor());
        runFrames();
        // Once the animation ends, the shape holds the pressed layer's own list object again.
        assertSame(pressed.tintList, shape.getTintList());
    }

    @Test
    public void bottomSheetIsHiddenWhenTheBackAnimationEnds() {
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        // The sheet must be hideable so that the end of the back animation can hide it.
        behavior.setHideable(true);
        sheetIn(behavior);
        // Ending a fresh animator is enough to trigger the hide, but the state settles only after
        // the frames run.
        new ViewAnimatorListener(2, behavior).onAnimationEnd(ValueAnimator.ofFloat(0f, 1f));
        runFrames();
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN, behavior.getState());
    }

    @Test
    public void sideSheetIsHiddenWhenTheBackAnimationEnds() {
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
        sheetIn(behavior);
        // The side sheet is expanded first, so reaching STATE_HIDDEN proves that the end callback
        // moved it.
        behavior.setState(SideSheetBehavior.STATE_EXPANDED);
        runFrames();
        new ViewAnimatorListener(8, behavior).onAnimationEnd(ValueAnimator.ofFloat(0f, 1f));
        runFrames();
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.getState());
    }

    @Test
    public void loopingAnimationStartsOverFromAResetState() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        int[] resets = new int[1];
        new ViewAnimatorListener(3, new LoopingAnimationDelegate(animator) {
            @Override
            public void resetState() {
                resets[0]++;
            }
        }).onAnimationEnd(animator);
        // Ending the loop resets the state once and starts the same animator again at once,
        // without waiting for a frame.
        assertEquals(1, resets[0]);
        assertTrue(animator.isStarted());
    }

    @Test
    public void barsSlideOutOnAScrollDownAndBackOnAScrollUp() {
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        View list = scroller();
        // The list fills the coordinator, and its 2000-pixel child gives it room to scroll.
        coordinator.addView(list, new CoordinatorLayout.LayoutParams(-1, -1));
        HideBottomViewOnScrollBehavior<View> bottom = new HideBottomViewOnScrollBehavior<>();
        HideViewOnScrollBehavior<View> side = new HideViewOnScrollBehavior<>();
        View bottomBar = barIn(coordinator, bottom, Gravity.BOTTOM);
        View sideView = barIn(coordinator, side, Gravity.END);
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        // The coordinator and the content scroller share the screen's height equally by weight.
        screen.addView(coordinator, new LinearLayout.LayoutParams(-1, 0, 1));
        View content = scroller();
        screen.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
        ActionBarOverlayLayout overlay = new ActionBarOverlayLayout(activity);
        overlay.addView(screen);
        View actionBar = new View(activity);
        // Adds a 40-pixel-high action bar, which the overlay hides by moving it up.
        overlay.addView(actionBar, -1, 40);
        activity.setContentView(overlay);
        runFrames();
        // Each row holds the drag's start y, its end y and the expected offset. Dragging up from
        // 200 to 80 scrolls down and moves each 40-pixel bar fully out, and dragging back from 80
        // to 200 brings all of them back to 0.
        for (int[] scroll : new int[][] {{200, 80, 40}, {80, 200, 0}}) {
            drag(list, scroll[0], scroll[1]);
            drag(content, scroll[0], scroll[1]);
            runFrames();
            // The bottom bar moves down, the end-side view moves right and the action bar moves
            // up, each by the same amount.
            assertEquals(scroll[2], bottomBar.getTranslationY(), 0f);
            assertEquals(scroll[2], sideView.getTranslationX(), 0f);
            assertEquals(-scroll[2], actionBar.getTranslationY(), 0f);
            // After the frames, no hide or show animator is left running and the overlay is not in
            // a fling animation.
            assertTrue(bottom.currentAnimator == null && side.currentAnimator == null
                    && overlay.currentActionBarTopAnimator == null && !overlay.animatingForFling);
        }
    }

    private View scroller() {
        ScrollView scroller = new ScrollView(activity);
        scroller.setNestedScrollingEnabled(true);
        View content = new View(activity);
        // This child is far taller than the scroller, so the scroller can move in both directions.
        content.setMinimumHeight(2000);
        scroller.addView(content);
        return scroller;
    }

    private View barIn(CoordinatorLayout parent, CoordinatorLayout.Behavior<View> behavior, int gravity) {
        View bar = new View(activity);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(40, 40);
        params.gravity = gravity;
        params.setBehavior(behavior);
        parent.addView(bar, params);
        return bar;
    }

    /**
     * Sends a down, four moves 16 ms apart and an up at 64 ms, all at x 20; going from 200 to 80,
     * the moves land at 170, 140, 110 and 80.
     */
    private static void drag(View view, int fromY, int toY) {
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 20, fromY, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16, MotionEvent.ACTION_MOVE, 20, fromY + (toY - fromY) * step / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 64, MotionEvent.ACTION_UP, 20, toY, 0));
    }

    @Test
    public void backTranslationIsUndoneAtTheEnd() {
        View view = new View(activity);
        view.setTranslationY(30f);
        float[] progress = {0.5f};
        new ViewAnimatorListener(6, new TranslationHelper(view) {
            @Override
            public void setProgress(float value) {
                progress[0] = value;
            }
        }).onAnimationEnd(ValueAnimator.ofFloat(0f, 1f));
        // Ending the back animation clears the 30-pixel translation and reports progress 0.
        assertEquals(0f, view.getTranslationY(), 0f);
        assertEquals(0f, progress[0], 0f);
    }

    /**
     * Counts update calls and exposes a second holder as its delegate, so the test can see which
     * holder each phase updates.
     */
    static final class Holder extends AnimationStateHolder {
        int updates;
        Holder delegate;

        @Override
        public void update() {
            updates++;
        }

        @Override
        public AnimationStateHolder delegate() {
            return delegate;
        }
    }

    @Test
    public void animatingFlagFollowsTheAnimation() {
        Holder holder = new Holder();
        holder.delegate = new Holder();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        animator.addListener(new ViewAnimatorListener(7, holder));
        animator.start();
        // Starting the animator raises the animating flag and updates the holder itself once.
        assertTrue(holder.animating);
        assertEquals(1, holder.updates);
        runFrames();
        // At the end the flag drops and the update goes to the delegate instead.
        assertFalse(holder.animating);
        assertEquals(1, holder.delegate.updates);
    }

    @Test
    public void cancelledAnimationIsNoLongerAnimating() {
        Holder holder = new Holder();
        holder.animating = true;
        new ViewAnimatorListener(7, holder).onAnimationCancel(ValueAnimator.ofFloat(0f, 1f));
        assertFalse(holder.animating);
    }

    @Test
    public void otherKindsTellTheirHandlerOnceAndLetGo() {
        int[] ends = new int[1];
        ViewAnimatorListener listener = new ViewAnimatorListener(9, (AnimationEndHandler) () -> ends[0]++);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        animator.addListener(listener);
        animator.start();
        runFrames();
        assertEquals(1, ends[0]);
        // After its single end call, the listener has removed itself: the animator has either no
        // listener list or one without it.
        assertTrue(animator.getListeners() == null || !animator.getListeners().contains(listener));
    }
}
