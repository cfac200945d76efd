package com.paypal.pyplcheckout.utils;

import android.view.View;

import com.google.android.exoplayer2.analytics.BookmarkDeletedCallback;
import com.google.android.exoplayer2.analytics.RemovalCallbackDispatcher;
import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.dialogs.actions.EditBookmarkDialog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The program's click listener (not a PayPal class). Kind 4 is the bookmark editor's delete
 * button: the bookmark is deleted, and the editor reports it (or the failure) to its screen.
 */
public final class DeleteBookmarkClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DeleteBookmarkClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            EditBookmarkDialog dialog = (EditBookmarkDialog) target;
            BrowserBookmark bookmark = dialog.getArguments() == null ? null : dialog.getArguments().getParcelable("bookmark");
            if (bookmark == null) {
                dialog.dialog.dismiss();
                return;
            }
            dialog.disposables.add(dialog.viewModel.repository.delete(bookmark)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BookmarkDeletedCallback(dialog, bookmark, 0), new RemovalCallbackDispatcher(dialog, bookmark, 0)));
        }
    }
}
