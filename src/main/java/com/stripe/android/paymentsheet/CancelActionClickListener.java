package com.stripe.android.paymentsheet;

import android.view.View;

import app.playback.SearchFragment;

/**
 * The program's click listener (not a Stripe class). Kind 8 is the search screen's clear button:
 * emptying the field lets the field's watcher reset the screen.
 */
public final class CancelActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CancelActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8:
                ((SearchFragment) target).viewDataBinding.searchEditText.setText("");
                return;
            case 2: {
                // The bookmark editor's cancel button: nothing changes and the screen is told.
                app.dialogs.actions.EditBookmarkDialog dialog = (app.dialogs.actions.EditBookmarkDialog) target;
                dialog.dialog.dismiss();
                ((ze.DialogResultHandler) dialog.activity).onDialogResult(new android.content.Intent(),
                        ze.DialogResultHandler.DialogResult.CANCELED);
                return;
            }
            default:
                return;
        }
    }
}
