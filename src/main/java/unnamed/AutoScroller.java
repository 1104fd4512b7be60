package unnamed;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls a list while a touch rests near its edge.
 */
public final class AutoScroller {
    public final View targetView;
    public final ListView targetList;
    public final ScrollRamp scroller = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ListView targetList) {
        this.targetView = targetList;
        this.targetList = targetList;
    }

    /**
     * True while the ramp has a direction and the list can still scroll that way.
     */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocityY);
        return direction != 0 && targetList.canScrollList(direction);
    }
}
