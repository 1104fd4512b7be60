package unnamed;

import android.view.Menu;
import android.view.Window;

/**
 * A toolbar's options menu and the window callback that fills it.
 */
public final class ToolbarMenuHost {
    public final Window.Callback windowCallback;
    private final Menu menu;

    public ToolbarMenuHost(Window.Callback windowCallback, Menu menu) {
        this.windowCallback = windowCallback;
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }
}
