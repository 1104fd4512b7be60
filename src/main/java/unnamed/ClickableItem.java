package unnamed;

import android.view.View;

/** An item whose clicks run its own listener, then tell its owner. */
public class ClickableItem {
    public View.OnClickListener onClickListener;
    public final Owner owner;

    public ClickableItem(Owner owner) {
        this.owner = owner;
    }

    public interface Owner {
        void handleClick();
    }
}
