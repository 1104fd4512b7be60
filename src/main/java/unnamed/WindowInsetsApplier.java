/*
 * Window insets listener that, on each insets dispatch, stores on the stack fragment an
 * InsetsSnapshot built from the screen container and the new insets, then returns the insets
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.swmansion.rnscreens.ScreenContainer;
import com.swmansion.rnscreens.ScreenStackFragment;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final ScreenContainer screenContainer;
    public final ScreenStackFragment fragment;

    public WindowInsetsApplier(ScreenContainer screenContainer, ScreenStackFragment screenStackFragment) {
        this.screenContainer = screenContainer;
        this.fragment = screenStackFragment;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Each getClass call throws NullPointerException on a null view or null insets, before
        // anything is stored.
        view.getClass();
        windowInsets.getClass();
        this.fragment.setInsets(InsetsSnapshot.from(this.screenContainer, windowInsets));
        return windowInsets;
    }
}
