package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * A screen header's toolbar: the loaded icons by uri and the menu shown; a header not laid out
 * yet is refreshed when its menu changes.
 */
public class ToolbarHost {
    public Map drawables = MapsKt.emptyMap();
    public boolean isLaidOut;
    public int refreshes;
    private ToolbarMenu toolbarMenu;

    public ToolbarHost(ToolbarMenu toolbarMenu) {
        this.toolbarMenu = toolbarMenu;
    }

    public final ToolbarMenu getToolbarMenu() {
        return this.toolbarMenu;
    }

    public final void setToolbarMenu$react_native_screens_release(ToolbarMenu toolbarMenu) {
        this.toolbarMenu = toolbarMenu;
    }

    public void refresh() {
        this.refreshes++;
    }
}
