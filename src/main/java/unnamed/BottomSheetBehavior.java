package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

/**
 * A bottom sheet's behaviour that keeps its sheet in viewRef once laid out.
 */
public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public WeakReference<V> viewRef;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        viewRef = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
