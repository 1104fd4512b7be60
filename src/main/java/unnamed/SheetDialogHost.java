package unnamed;

import android.app.Dialog;

/** Hosts a sheet in a dialog; an outside tap cancels it. */
public class SheetDialogHost {
    public final Dialog dialog;

    public SheetDialogHost(Dialog dialog) {
        this.dialog = dialog;
    }

    public void cancelSheet() {
        dialog.cancel();
    }
}
