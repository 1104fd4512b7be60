package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The password toggle end icon of a text field: the icon is selected while the password shows.
 */
public class PasswordToggleEndIcon {
    public EditText editText;
    public final View endIcon;

    public PasswordToggleEndIcon(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshIconState() {
        endIcon.setSelected(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
