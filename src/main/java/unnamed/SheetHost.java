package unnamed;

import android.app.Dialog;

/** A sheet in a dialog whose button closes it. */
public class SheetHost {
    public final Dialog dialog;

    public SheetHost(Dialog dialog) {
        this.dialog = dialog;
    }

    public static void handleClick(SheetHost sheet) {
        sheet.dialog.dismiss();
    }
}
