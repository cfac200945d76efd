/*
 * Wires the three buttons of the edit-bookmark AlertDialog once it is shown, because getButton
 * only returns the buttons after the dialog has been shown.
 */
package app.dialogs.actions;

import android.content.DialogInterface;
import android.widget.Button;

import com.paypal.pyplcheckout.utils.DeleteBookmarkClickListener;
import com.stripe.android.paymentsheet.CancelActionClickListener;
import com.stripe.android.view.ApplyOrOpenClickListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final EditBookmarkDialog owner;

    public DialogShowListener(EditBookmarkDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        EditBookmarkDialog dialogObject = owner;
        // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL;
        // the neutral button is the one labelled delete.
        Button positiveButton = dialogObject.dialog.getButton(-1);
        Button negativeButton = dialogObject.dialog.getButton(-2);
        Button deleteButton = dialogObject.dialog.getButton(-3);

        // Listeners set on the buttons directly replace the null ones given to the builder, so a
        // tap closes the dialog only if the listener does so itself.
        positiveButton.setOnClickListener(new ApplyOrOpenClickListener(dialogObject, 1));
        negativeButton.setOnClickListener(new CancelActionClickListener(dialogObject, 2));
        deleteButton.setOnClickListener(new DeleteBookmarkClickListener(dialogObject, 4));
    }
}
