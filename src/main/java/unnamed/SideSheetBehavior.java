package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

/**
 * A side sheet's behaviour that keeps its sheet in p once laid out; x moves the sheet to a state.
 */
public class SideSheetBehavior<V extends View> extends com.google.android.material.sidesheet.SideSheetBehavior<V> {
    public WeakReference<V> p;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        p = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    public void x(int state) {
        setState(state);
    }
}
