/*
 * Receives an asynchronously loaded font and applies it to a weakly held text view, but only while
 * the owning helper still has a font load pending.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.lang.ref.WeakReference;

public final class TypefaceCallback extends ResourcesCompat.FontCallback {
    public final FontStyleHelper holder;
    public final int fontWeight;
    public final int textStyle;
    /**
     * Weak, so a pending font load does not keep the view alive; a cleared reference skips the
     * view update, but the helper still stores the typeface.
     */
    public final WeakReference<TextView> viewRef;

    public TypefaceCallback(FontStyleHelper holder, int fontWeight, int textStyle, WeakReference<TextView> viewRef) {
        this.holder = holder;
        this.fontWeight = fontWeight;
        this.textStyle = textStyle;
        this.viewRef = viewRef;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // A weight of -1 skips reweighting; on API 28 and later a set weight is applied with
        // italic taken from the style bits, so textStyle 3 with weight 600 gives a 600-weight
        // italic face.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && this.fontWeight != -1) {
            typeface = Typeface.create(typeface, this.fontWeight, (this.textStyle & Typeface.ITALIC) != 0);
        }
        FontStyleHelper helper = this.holder;
        // The typeface is stored and applied only while asyncFontPending is set; otherwise the
        // result is dropped.
        if (helper.asyncFontPending) {
            helper.typeface = typeface;
            TextView textView = this.viewRef.get();
            if (textView != null) {
                // An attached view gets the typeface through a posted runnable, so it is applied
                // from the view's message queue; a detached view is set directly.
                if (textView.isAttachedToWindow()) {
                    textView.post(new ApplyTypefaceRunnable(textView, typeface, helper.style, 0));
                } else {
                    textView.setTypeface(typeface, helper.style);
                }
            }
        }
    }
}
