/*
 * RxJava Action that closes the edit-bookmark dialog and hands the edited bookmark to the hosting
 * activity with an OK result.
 */
package app.dialogs.actions;

import android.content.Intent;

import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Action;
import ze.DialogResultHandler;

public final class ApplyBookmarkRunnable implements Action {


    public final EditBookmarkDialog owner;
    public final BrowserBookmark bookmark;

    public ApplyBookmarkRunnable(EditBookmarkDialog owner, BrowserBookmark bookmark) {
        this.owner = owner;
        this.bookmark = bookmark;
    }

    @Override
    public final void run() {
        EditBookmarkDialog fragment = owner;
        BrowserBookmark bookmark = this.bookmark;
        String TAG = EditBookmarkDialog.TAG;
        Objects.requireNonNull(fragment);
        // The intent action result_action_apply_changes and the bookmark extra tell the activity
        // which change to apply.
        Intent resultData = new Intent("result_action_apply_changes");
        resultData.putExtra("bookmark", bookmark);
        DialogResultHandler.DialogResult result = DialogResultHandler.DialogResult.OK;
        // The dialog is dismissed first, then the activity is told. The activity must implement
        // DialogResultHandler, or the cast throws ClassCastException.
        fragment.dialog.dismiss();
        ((DialogResultHandler) fragment.activity).onDialogResult(resultData, result);
    }
}
