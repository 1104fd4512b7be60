package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The constant state of a wrapped drawable: new drawables are made from the wrapped state and
 * wrapped again (kind 1: in a TintableDrawableWrapper).
 */
public final class ConstantStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState wrapped;
    public final int kind;

    public ConstantStateWrapper(Drawable.ConstantState wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }

    @Override
    public Drawable newDrawable() {
        return new TintableDrawableWrapper(this.wrapped.newDrawable());
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }
}
