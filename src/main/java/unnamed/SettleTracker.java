package unnamed;

import androidx.customview.widget.ViewDragHelper;

/**
 * Follows a bottom sheet while its drag helper settles it toward targetState.
 */
public abstract class SettleTracker {
    public final Object behavior;
    public final ViewDragHelper dragHelper;
    public int targetState;
    public boolean isPosted;

    public SettleTracker(Object behavior, ViewDragHelper dragHelper) {
        this.behavior = behavior;
        this.dragHelper = dragHelper;
    }

    public abstract void settleTo(int state);
}
