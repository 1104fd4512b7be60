/*
 * Wraps a drawable while ignoring tint requests: the three tint setters have empty bodies, so tint
 * set on the wrapper never reaches the wrapped drawable. getConstantState hands back a wrapper
 * around the inner drawable's state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

public final class TintableDrawableWrapper extends DrawableWrapperCompat {
    public TintableDrawableWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        Drawable drawable = getDrawable();
        // Null when there is no wrapped drawable or it has no constant state.
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return null;
        }
        return new ConstantStateWrapper(constantState, 1);
    }

    @Override
    public final void setTint(int tint) {
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
    }
}
