package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon of a text field: the icon shows while the field holds text.
 */
public class ClearTextEndIcon {
    public EditText editText;
    public final View endIcon;

    public ClearTextEndIcon(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshIconState() {
        boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
        endIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
