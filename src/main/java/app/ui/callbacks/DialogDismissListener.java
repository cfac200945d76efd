/*
 * Closes the given dialog when the view is clicked. Every mode value, listed or not, reaches the
 * same dismiss call, so mode does not change what the user sees.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;



/**
 * Listener que fecha um Dialog quando clicado.
 * 
 * Esta classe simples fecha um Dialog quando o usuário clica.
 * É usada em vários contextos diferentes.
 */
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Read only by the switch below. Values 0 to 15 and any other value all behave the same way.
     */
    public final int mode;
    public final Dialog dialog;

    /**
     * The dialog must be non-null, because every branch calls dismiss on it.
     */
    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A mode that needs different behaviour needs its own case here. A new value without a
        // case falls to default and still dismisses.
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
