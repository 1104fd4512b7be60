package unnamed;

import android.graphics.Rect;

// A window's bounds.
public final class ht {
    public final Rect rect;

    public ht(Rect rect) {
        this.rect = rect;
    }
}
