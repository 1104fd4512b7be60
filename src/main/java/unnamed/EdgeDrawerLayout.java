package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A drawer layout that finds its drawers by edge and remembers whether its children were sent a
 * cancel for the current touch.
 */
public class EdgeDrawerLayout extends DrawerLayout {
    public boolean childrenCanceledTouch;

    public EdgeDrawerLayout(Context context) {
        super(context);
    }

    /**
     * The drawer on the given absolute edge (Gravity.LEFT or Gravity.RIGHT), or null.
     */
    public View findDrawerWithGravity(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childEdge = Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection());
            if ((childEdge & edge) == edge) {
                return child;
            }
        }
        return null;
    }
}
