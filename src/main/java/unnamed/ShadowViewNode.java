package unnamed;

import com.facebook.react.uimanager.ViewManager;

/**
 * What the mounting layer keeps of one mounted view: its tag and the manager that made it.
 */
public final class ShadowViewNode {
    public final int reactTag;
    public final ViewManager viewManager;

    public ShadowViewNode(int reactTag, ViewManager viewManager) {
        this.reactTag = reactTag;
        this.viewManager = viewManager;
    }

    @Override
    public String toString() {
        return "ViewState [" + reactTag + "] - viewManager: " + viewManager;
    }
}
