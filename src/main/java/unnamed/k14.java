package unnamed;

import android.graphics.Point;

/**
 * A React Native scroll view's scroll state: where its fling ended (b), the scroll last written to its
 * Fabric state (d), and whether its fling was canceled (e) or finished (f).
 */
public final class k14 {
    public final Point b = new Point(-1, -1);
    public final Point d = new Point(-1, -1);
    public boolean e;
    public boolean f;
}
