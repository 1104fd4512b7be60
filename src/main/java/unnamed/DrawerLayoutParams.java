package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Layout params of a drawer that also say whether it is peeking in from its edge.
 */
public class DrawerLayoutParams extends DrawerLayout.LayoutParams {
    public boolean isPeeking;

    public DrawerLayoutParams(int width, int height, int gravity) {
        super(width, height, gravity);
    }
}
