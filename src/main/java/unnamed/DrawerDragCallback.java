package unnamed;

import androidx.customview.widget.ViewDragHelper;

/**
 * The drag handling of one drawer edge of a {@link CustomViewPager}.
 */
public final class DrawerDragCallback {
    public final CustomViewPager drawerLayout;
    public final ViewDragHelper dragHelper;
    public final int gravity;

    public DrawerDragCallback(CustomViewPager drawerLayout, ViewDragHelper dragHelper, int gravity) {
        this.drawerLayout = drawerLayout;
        this.dragHelper = dragHelper;
        this.gravity = gravity;
    }
}
