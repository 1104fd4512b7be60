package unnamed;

import android.content.Context;
import android.widget.AutoCompleteTextView;

/**
 * A search text field; g is set while a request to show the soft keyboard waits.
 */
public class SearchAutoComplete extends AutoCompleteTextView {
    public boolean g;

    public SearchAutoComplete(Context context) {
        super(context);
    }
}
