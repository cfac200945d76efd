/*
 * Click listener that dismisses the dialog it was built with. The constructor's id selects a
 * switch branch, but every case from 0 to 15 and the default make the same dismiss call, so any id
 * gives the same result.
 */
package app.ui.callbacks;

import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    /**
     * Dismissed on each click; a null dialog makes the click throw NullPointerException.
     */
    public final android.app.Dialog dialog;

    /**
     * Stored from the constructor's id; any int is accepted and no value changes the outcome.
     */
    public final int _selector_;

    /**
     * Only stores the dialog and selector; the caller must register this listener on a view for
     * anything to happen.
     */
    public DialogCancelClickListener(android.app.Dialog dialog, int id) {
        _selector_ = id;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        // Only the stored selector is examined; the clicked view argument is never read.
        switch (_selector_) {
            case (0): {
                this.dialog.dismiss();
                return;
            }
            case (1): {
                this.dialog.dismiss();
                return;
            }
            case (2): {
                this.dialog.dismiss();
                return;
            }
            case (3): {
                this.dialog.dismiss();
                return;
            }
            case (4): {
                this.dialog.dismiss();
                return;
            }
            case (5): {
                this.dialog.dismiss();
                return;
            }
            case (6): {
                this.dialog.dismiss();
                return;
            }
            case (7): {
                this.dialog.dismiss();
                return;
            }
            case (8): {
                this.dialog.dismiss();
                return;
            }
            case (9): {
                this.dialog.dismiss();
                return;
            }
            case (10): {
                this.dialog.dismiss();
                return;
            }
            case (11): {
                this.dialog.dismiss();
                return;
            }
            case (12): {
                this.dialog.dismiss();
                return;
            }
            case (13): {
                this.dialog.dismiss();
                return;
            }
            case (14): {
                this.dialog.dismiss();
                return;
            }
            case (15): {
                this.dialog.dismiss();
                return;
            }
            // Ids outside 0–15, negatives included, reach this branch and dismiss just like the
            // numbered cases.
            default: {
                this.dialog.dismiss();
                return;
            }
        }
    }
}
