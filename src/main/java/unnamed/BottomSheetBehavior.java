package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

/**
 * A bottom sheet's behaviour that keeps its sheet in W once laid out.
 */
public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public WeakReference<V> W;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        W = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
