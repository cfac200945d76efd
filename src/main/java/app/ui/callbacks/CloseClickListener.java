package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of a player chooser: dismisses the dialog.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CloseClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
