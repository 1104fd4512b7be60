package unnamed;

import android.graphics.Point;

/**
 * A React Native scroll view's scroll state: where its fling ended, the scroll last written to its
 * Fabric state, and whether its fling was canceled or finished.
 */
public final class ReactScrollViewScrollState {
    public final Point finalAnimatedPositionScroll = new Point(-1, -1);
    public final Point lastStateUpdateScroll = new Point(-1, -1);
    public boolean isCanceled;
    public boolean isFinished;
}
