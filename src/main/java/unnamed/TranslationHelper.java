package unnamed;

import android.view.View;

/**
 * Moves a view as a gesture progresses.
 */
public abstract class TranslationHelper {
    public final View view;

    public TranslationHelper(View view) {
        this.view = view;
    }

    public abstract void setProgress(float progress);
}
