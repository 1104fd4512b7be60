package unnamed;

import android.graphics.Typeface;

/**
 * A text view's font state: the style its text is set in, whether a font is still awaited, and
 * the font once it has come.
 */
public class FontStyleHelper {
    public int style;
    public boolean asyncFontPending;
    public Typeface typeface;
}
