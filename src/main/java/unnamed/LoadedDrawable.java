/*
 * Holds a drawable that has finished loading, as one DrawableState.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class LoadedDrawable implements DrawableState {
    public final Drawable drawable;

    public LoadedDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
