/*
 * Closes the given dialog when its view is clicked. Cases 0 to 13 and the default all make the
 * same dismiss call, so kind never changes the outcome and any int value is accepted; only dialog
 * has to be non-null.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * kind is read only by the switch in onClick and by nothing else here.
     */
    public final int kind;
    public final Dialog dialog;

    /**
     * The arguments come dialog first and kind second, the reverse of the field order above.
     */
    public DismissDialogClickListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Every branch ends the same way: kind 9 and kind 42, which falls to default, both just
        // call dismiss on the stored dialog.
        switch (this.kind) {
            case 13: {
                this.dialog.dismiss();
                break;
            }
            case 12: {
                this.dialog.dismiss();
                break;
            }
            case 11: {
                this.dialog.dismiss();
                break;
            }
            case 10: {
                this.dialog.dismiss();
                break;
            }
            case 9: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 8: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 7: {
                this.dialog.dismiss();
                break;
            }
            case 6: {
                this.dialog.dismiss();
                break;
            }
            case 5: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 4: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 3: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 2: {
                this.dialog.dismiss();
                break;
            }
            case 1: {
                this.dialog.dismiss();
                break;
            }
            case 0: {
                this.dialog.dismiss();
                break;
            }
            default: {
                this.dialog.dismiss();
                break;
            }
        }
    }
}
