/*
 * Records one view of a surface: its React tag, the view, the ViewManager that made it, and
 * whether it is the surface root.
 */
package unnamed;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

/**
 * A view of a surface and what made it.
 */
public final class ViewState {
    public final int reactTag;
    public final View view;
    public final ViewManager viewManager;
    public final boolean isRoot;

    public ViewState(int reactTag, View view, ViewManager viewManager, boolean isRoot) {
        this.reactTag = reactTag;
        this.view = view;
        this.viewManager = viewManager;
        this.isRoot = isRoot;
    }
}
