package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Applies a list's pending changes by laying the list out again within its own bounds, without
 * asking its parents for a layout pass. A list not yet laid out, or with a pass already due, is
 * left alone; a detached or suppressed list gets a layout request instead.
 */
public final class ChildViewsUpdater implements Runnable {
    public final RecyclerView recyclerView;

    public ChildViewsUpdater(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        RecyclerView view = this.recyclerView;
        if (!view.isLaidOut() || view.isLayoutRequested()) {
            return;
        }
        if (!view.isAttachedToWindow() || view.isLayoutSuppressed()) {
            view.requestLayout();
            return;
        }
        view.forceLayout();
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
}
