/*
 * Dismisses the dialog the listener was built with when the view is clicked. The action code is
 * stored and switched on, but every branch, including default, calls dismiss on that same dialog.
 * The code therefore never changes the outcome.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;



/**
 * Each instance stays bound to one Dialog for its lifetime and can be attached to several views.
 */
public final class DialogDismissListener2 implements View.OnClickListener {
    /**
     * Any int is accepted. Negative values and values above 18 reach the default branch, which
     * behaves like the numbered cases.
     */
    public final int action;
    /**
     * Must be non-null, since each branch calls dismiss without a check and would throw
     * NullPointerException.
     */
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // None of the cases fall through. Behaviour added for one code therefore affects only that
        // case, and codes left unchanged keep plain dismissal.
        switch (action) {
            case 0: {
                Dialog dialogBox = dialog;
                dialogBox.dismiss();
                return;
            }
            case 1:
                dialog.dismiss();
                return;
            case 2: {
                Dialog dialogBox = dialog;
                dialogBox.dismiss();
                return;
            }
            case 3: {
                Dialog dialogBox = dialog;
                dialogBox.dismiss();
                return;
            }
            case 4: {
                Dialog dialogBox = dialog;
                dialogBox.dismiss();
                return;
            }
            case 5:
                dialog.dismiss();
                return;
            case 6: {
                Dialog dialogBox = dialog;
                dialogBox.dismiss();
                return;
            }
            case 7: {
                Dialog dialogBox = dialog;
                dialogBox.dismiss();
                return;
            }
            case 8: {
                Dialog dialogBox = dialog;
                dialogBox.dismiss();
                return;
            }
            case 9: {
                Dialog dialogBox = dialog;
                dialogBox.dismiss();
                return;
            }
            case 10: {
                Dialog dialogBox = dialog;
                dialogBox.dismiss();
                return;
            }
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13: {
                Dialog dialogBox = dialog;
                dialogBox.dismiss();
                return;
            }
            case 14: {
                Dialog dialogBox = dialog;
                dialogBox.dismiss();
                return;
            }
            case 15: {
                Dialog dialogBox = dialog;
                dialogBox.dismiss();
                return;
            }
            case 16:
                dialog.dismiss();
                return;
            case 17:
                dialog.dismiss();
                return;
            case 18:
                dialog.dismiss();
                return;
            default:
                // Android's Dialog.dismiss does nothing when the dialog is no longer showing, so
                // repeated taps do no harm.
                dialog.dismiss();
                return;
        }
    }
}
