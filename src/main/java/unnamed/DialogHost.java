package unnamed;

import android.content.DialogInterface;

/**
 * A dialog and who is told when it is dismissed.
 */
public final class DialogHost {
    public final DialogInterface dialog;
    public final DialogInterface.OnDismissListener dismissListener;

    public DialogHost(DialogInterface dialog, DialogInterface.OnDismissListener dismissListener) {
        this.dialog = dialog;
        this.dismissListener = dismissListener;
    }
}
