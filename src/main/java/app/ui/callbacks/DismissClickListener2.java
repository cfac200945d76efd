/*
 * Closes the given dialog when the view is clicked. Every mode value reaches the same dismiss
 * call, whether it has a case (0 to 19) or falls to default, so the mode only labels the caller
 * and changes nothing on screen.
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
public final class DismissClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Read only by the switch below. No value, including negatives or numbers above 19, changes
     * the outcome.
     */
    public final int mode;

    /**
     * The dialog must be non-null, because each branch calls dismiss on it when clicked.
     */
    public DismissClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // To give one mode different behaviour, change only its case. A new value without a case
        // still dismisses through default.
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
            case 16:
                dialog.dismiss();
                return;
            case 17:
                dialog.dismiss();
                return;
            case 18:
                dialog.dismiss();
                return;
            case 19:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
