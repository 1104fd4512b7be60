/*
 * A bare View built from a Context, adding nothing to the base class.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class PlaceholderView extends View {
    public PlaceholderView(Context context) {
        super(context);
    }
}
