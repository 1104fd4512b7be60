/*
 * Abstract contract for a contextual action mode: subclasses supply its menu, menu inflater,
 * optional custom view, and a title and subtitle set either as text or as a resource id, while
 * invalidate refreshes the mode and finish ends it.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeBase {
   /**
    * Caller-owned object; no code in this class reads or writes it.
    */
   public Object tag;
   public boolean titleOptionalHint;

   public abstract void finish();

   public abstract View getCustomView();

   public abstract Menu getMenu();

   public abstract MenuInflater getMenuInflater();

   public abstract CharSequence getSubtitle();

   public abstract CharSequence getTitle();

   public abstract boolean isTitleOptional();

   public abstract void invalidate();

   public abstract void setCustomView(View view);

   public abstract void setSubtitle(CharSequence subtitle);

   public abstract void setSubtitle(int resId);

   public abstract void setTitle(CharSequence title);

   public abstract void setTitle(int resId);

   public abstract void setTitleOptional(boolean titleOptional);
}
