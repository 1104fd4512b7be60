package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

/**
 * A side sheet's behaviour that keeps its sheet in viewRef once laid out; setStateInternal moves the
 * sheet to a state.
 */
public class SideSheetBehavior<V extends View> extends com.google.android.material.sidesheet.SideSheetBehavior<V> {
    public WeakReference<V> viewRef;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        viewRef = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    public void setStateInternal(int state) {
        setState(state);
    }
}
