/*
 * Base class whose attach and draw hooks are both empty, so a subclass may override either one
 * alone.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDecoration {
    public void onAttached(RecyclerView recyclerView) {
    }

    public void onDraw(Canvas canvas, RecyclerView recyclerView) {
    }
}
