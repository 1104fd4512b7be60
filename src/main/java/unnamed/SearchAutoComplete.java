package unnamed;

import android.content.Context;
import android.widget.AutoCompleteTextView;

/**
 * A search text field; hasPendingShowSoftInputRequest is set while a request to show the soft
 * keyboard waits.
 */
public class SearchAutoComplete extends AutoCompleteTextView {
    public boolean hasPendingShowSoftInputRequest;

    public SearchAutoComplete(Context context) {
        super(context);
    }
}
