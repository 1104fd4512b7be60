package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * The drag state of a view being dragged: 0 idle, 1 dragging, 2 settling.
 */
public final class DragHelper {
    public final ViewDragHelper.Callback callback;
    public int dragState;
    public View capturedView;

    public DragHelper(ViewDragHelper.Callback callback) {
        this.callback = callback;
    }

    /**
     * Tells the callback of a change; going idle drops the captured view.
     */
    public void setDragState(int state) {
        if (dragState != state) {
            dragState = state;
            callback.onViewDragStateChanged(state);
            if (state == 0) {
                capturedView = null;
            }
        }
    }
}
