package unnamed;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

import java.util.ArrayList;

/**
 * A drawable tinted as a whole from the tints its layers' states hold.
 */
public class LayeredTintDrawable extends DrawableWrapperCompat {
    public final ArrayList<ShapeLayer> layers = new ArrayList<>();

    public LayeredTintDrawable(Drawable drawable) {
        super(drawable);
    }
}
