package unnamed;

import android.content.res.ColorStateList;

/**
 * A layer's tint: its colour list (null for none) and the view state its colour is picked for.
 */
public final class LayerState {
    public ColorStateList tintList;
    public int[] stateSet;
}
