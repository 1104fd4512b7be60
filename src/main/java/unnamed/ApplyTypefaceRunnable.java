/*
 * Captures a text view, a typeface and a style so that the typeface change can be deferred and
 * applied wherever the runnable is later run.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets a typeface and style on a text view when run (kind 0).
 */
public final class ApplyTypefaceRunnable implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;
    public final int kind;

    public ApplyTypefaceRunnable(TextView textView, Typeface typeface, int style, int kind) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public void run() {
        // setTypeface(Typeface, int) may synthesize bold or italic when the typeface itself lacks
        // the requested style.
        this.textView.setTypeface(this.typeface, this.style);
    }
}
