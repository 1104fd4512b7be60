package unnamed;

import android.content.Context;

/**
 * A view's border-radius style, resolved to its four corners in dp for a box of the given size in dp.
 */
public interface ShapeSpec {
    CornerRadii resolveRadii(int layoutDirection, Context context, float width, float height);
}
