/*
 * Callback handed a Spannable so an implementer can change its spans in place.
 */
package unnamed;

import android.text.Spannable;

public interface SpannablePostProcessor {
  void onPostProcessSpannable(Spannable spannable);
}
