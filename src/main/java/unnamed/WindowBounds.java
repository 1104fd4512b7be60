/*
 * Wraps a window's bounds rectangle, keeping the given Rect reference.
 */
package unnamed;

import android.graphics.Rect;

// A window's bounds.
public final class WindowBounds {
    public final Rect rect;

    public WindowBounds(Rect rect) {
        this.rect = rect;
    }
}
