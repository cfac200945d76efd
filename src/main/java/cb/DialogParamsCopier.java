package cb;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * The program's outlined helper: copies the dialog window's attributes into the params.
 */
public final class DialogParamsCopier {
    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
