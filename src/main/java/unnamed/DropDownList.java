package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * A drop-down list that refreshes its selector once a hover has been resolved.
 */
public class DropDownList extends ListView {
    public Runnable hoverRunnable;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
