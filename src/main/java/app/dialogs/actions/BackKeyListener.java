/*
 * Key listener for the edit-bookmark dialog that turns the Back key into a BACK result for the
 * hosting activity, in place of the default cancel.
 */
package app.dialogs.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.Objects;

import ze.DialogResultHandler;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final EditBookmarkDialog owner;

    public BackKeyListener(EditBookmarkDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        EditBookmarkDialog editBookmarkDialog = owner;
        String TAG = EditBookmarkDialog.TAG;
        Objects.requireNonNull(editBookmarkDialog);
        // Every Back event is consumed by returning true, both press and release. Only the press
        // (ACTION_DOWN) closes the dialog and reports, so one tap gives one result. Other keys
        // return false and keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // BACK carries an empty intent; the activity must implement DialogResultHandler
                // for the cast below to work.
                Intent resultData = new Intent();
                DialogResultHandler.DialogResult result = DialogResultHandler.DialogResult.BACK;
                editBookmarkDialog.dialog.dismiss();
                DialogResultHandler handler = (DialogResultHandler) editBookmarkDialog.activity;
                handler.onDialogResult(resultData, result);
            }
            return true;
        }
        return false;
    }
}
