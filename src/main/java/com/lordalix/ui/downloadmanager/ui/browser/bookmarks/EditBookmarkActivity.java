/*
 * Hosts an EditBookmarkDialog for the bookmark given in the "bookmark" extra and turns the
 * dialog's outcome into this activity's result. The dialog is added only on a first start; after
 * recreation the fragment manager restores it, so it is not shown twice.
 */
package com.lordalix.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.dialogs.actions.EditBookmarkDialog;
import ze.DialogResultHandler;

/**
 * Shows the bookmark editor over the bookmarks and hands its result back to them.
 */
public class EditBookmarkActivity extends AppCompatActivity implements DialogResultHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            BrowserBookmark bookmark = getIntent().getParcelableExtra("bookmark");
            EditBookmarkDialog dialog = new EditBookmarkDialog();
            Bundle args = new Bundle();
            args.putParcelable("bookmark", bookmark);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), EditBookmarkDialog.TAG);
        }
    }

    @Override
    public void onDialogResult(Intent data, DialogResult result) {
        // OK maps to RESULT_OK and every other result to RESULT_CANCELED; data is passed on as is,
        // and the activity then closes.
        setResult(result == DialogResult.OK ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
