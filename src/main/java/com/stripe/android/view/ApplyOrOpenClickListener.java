/*
 * Dispatches clicks by kind: 2 opens the genres screen's section spinner by clicking it in code,
 * and 1 checks the bookmark editor's fields and saves the edited bookmark. Saving chains an
 * optional delete of the old bookmark before the insert, runs both on the IO scheduler, and hands
 * the outcome to ApplyBookmarkRunnable on success or RemovalCallbackDispatcher on error, on the
 * main thread.
 */
package com.stripe.android.view;

import android.view.View;

import app.genres.GenresFragment2;

/**
 * The program's click listener (not a Stripe class). Kind 2 is the genres screen's section box,
 * which opens the section spinner.
 */
public final class ApplyOrOpenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ApplyOrOpenClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            ((GenresFragment2) target).binding.secondSpinner.performClick();
        } else if (kind == 1) {
            applyBookmark((app.dialogs.actions.EditBookmarkDialog) target);
        }
    }

    /**
     * Kind 1 is the bookmark editor's apply button: with a name and a url, the edited bookmark
     * replaces the old one, and the editor reports the result to its screen.
     */
    private static void applyBookmark(app.dialogs.actions.EditBookmarkDialog dialog) {
        String name = String.valueOf(dialog.binding.nameInput.getText()).trim();
        String url = String.valueOf(dialog.binding.urlInput.getText()).trim();
        // Trimming first means a name of only spaces counts as empty; the name is checked before
        // the url, so with both empty only the name shows an error and nothing is saved.
        if (name.isEmpty()) {
            dialog.binding.nameLayout.setErrorEnabled(true);
            dialog.binding.nameLayout.setError(dialog.getString(com.lordalix.R.string.err_required));
            return;
        }
        if (url.isEmpty()) {
            dialog.binding.urlLayout.setErrorEnabled(true);
            dialog.binding.urlLayout.setError(dialog.getString(com.lordalix.R.string.err_required));
            return;
        }
        // Without arguments or a stored bookmark the edit is treated as new and stamped with the
        // current time; an existing bookmark keeps its dateAdded.
        com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark old =
                dialog.getArguments() == null ? null : dialog.getArguments().getParcelable("bookmark");
        com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark edited =
                new com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark(url, name,
                        old == null ? System.currentTimeMillis() : old.dateAdded);
        // Keeping the url (a rename) skips the delete; a new url deletes the old bookmark first,
        // and andThen makes the insert wait until that delete completes.
        io.reactivex.rxjava3.core.Completable remove = old == null || old.url.equals(url)
                ? io.reactivex.rxjava3.core.Completable.complete()
                : io.reactivex.rxjava3.core.Completable.fromSingle(dialog.viewModel.repository.delete(old));
        // The subscription is kept in the editor's disposables.
        dialog.disposables.add(remove.andThen(dialog.viewModel.repository.insert(edited))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(id -> new app.dialogs.actions.ApplyBookmarkRunnable(dialog, edited).run(),
                        new com.google.android.exoplayer2.analytics.RemovalCallbackDispatcher(dialog, edited, 0)));
    }
}
