package unnamed;

import androidx.customview.widget.ViewDragHelper;

/**
 * The drag handling of one drawer edge of an {@link EdgeDrawerLayout}.
 */
public final class DrawerDragCallback {
    public final EdgeDrawerLayout drawerLayout;
    public final ViewDragHelper dragHelper;
    public final int gravity;

    public DrawerDragCallback(EdgeDrawerLayout drawerLayout, ViewDragHelper dragHelper, int gravity) {
        this.drawerLayout = drawerLayout;
        this.dragHelper = dragHelper;
        this.gravity = gravity;
    }
}
