package unnamed;

import android.content.Context;
import android.graphics.RectF;

/**
 * A view's padding (border insets) style, resolved to the four edges in dp.
 */
public interface PaddingSpec {
    RectF resolve(Context context, int layoutDirection);
}
