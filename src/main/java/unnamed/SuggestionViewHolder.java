/*
 * Looks up a suggestion row's five subviews by id once, so callers can reuse them without calling
 * findViewById again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.softwarepros.dozara.R;

/**
 * Holds the subviews of a suggestion list item.
 */
public final class SuggestionViewHolder {

    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final ImageView secondaryIcon;
    public final ImageView editQueryIcon;

    public SuggestionViewHolder(View rootView) {
        // Four of the ids are platform android.R ids and only the edit-query icon uses an app id;
        // a view that is not found leaves its field null.
        title = rootView.findViewById(android.R.id.text1);
        subtitle = rootView.findViewById(android.R.id.text2);
        icon = rootView.findViewById(android.R.id.icon1);
        secondaryIcon = rootView.findViewById(android.R.id.icon2);
        editQueryIcon = rootView.findViewById(R.id.edit_query);
    }
}
