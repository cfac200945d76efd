/*
 * Closes the Dialog it was built with when the view it is attached to is clicked. The type field
 * only picks a switch branch, and every branch, the default included, ends by calling dismiss on
 * that dialog. DialogClickListener2 attaches this class with type 0 to the bt_close button of its
 * bottom player dialog. Callers can therefore pass any int without changing what a click does.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;


import app.home.HomeFragment;

public final class DismissClickListener3 implements View.OnClickListener {
    /**
     * Branch selector; values 0 to 18 have their own cases and any other value falls to default,
     * and all of them reach dialog.dismiss().
     */
    public final int type;
    /**
     * The dialog is captured at construction, so one listener instance serves exactly one dialog.
     */
    public final Dialog dialog;

    public DismissClickListener3(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        // Cases 1 to 5 read HomeFragment.defaultResultCode before dismissing; the other cases
        // dismiss directly.
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                int defaultResultCode = HomeFragment.defaultResultCode;
                dialog.dismiss();
                return;
            }
            case 2: {
                int defaultResultCode = HomeFragment.defaultResultCode;
                dialog.dismiss();
                return;
            }
            case 3: {
                int defaultResultCode = HomeFragment.defaultResultCode;
                dialog.dismiss();
                return;
            }
            case 4: {
                int defaultResultCode = HomeFragment.defaultResultCode;
                dialog.dismiss();
                return;
            }
            case 5: {
                int defaultResultCode = HomeFragment.defaultResultCode;
                dialog.dismiss();
                return;
            }
            case 6: {
                dialog.dismiss();
                return;
            }
            case 7: {
                dialog.dismiss();
                return;
            }
            case 8:
                dialog.dismiss();
                return;
            case 9: {
                dialog.dismiss();
                return;
            }
            case 10: {
                dialog.dismiss();
                return;
            }
            case 11: {
                dialog.dismiss();
                return;
            }
            case 12: {
                dialog.dismiss();
                return;
            }
            case 13:
                dialog.dismiss();
                return;
            case 14: {
                dialog.dismiss();
                return;
            }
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
            default:
                dialog.dismiss();
                return;
        }
    }
}
