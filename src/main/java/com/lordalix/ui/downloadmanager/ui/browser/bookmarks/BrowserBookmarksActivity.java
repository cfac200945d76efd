/*
 * Shows the stored bookmarks in a list with an empty view. The list is driven by the database's
 * observeAll LiveData, tied to this activity's lifecycle, and each emitted list is passed to a
 * CallbackDispatcher built with the presenter. Deletes go through the DownloadStorage on the io
 * scheduler, and their subscriptions sit in disposables, which onDestroy clears.
 */
package com.lordalix.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordalix.R;
import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.lordalix.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

import app.databinding.BookmarksBinding;
import app.decimal.DownloadStorage;
import app.media.dispatch.CallbackDispatcher;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The browser's bookmarks. A tap returns the bookmark to the browser; the row menu edits it (in
 * EditBookmarkActivity), shares or deletes it.
 */
public class BrowserBookmarksActivity extends AppCompatActivity implements BrowserBookmarksAdapter.BookmarksScreen {
    /**
     * Request code that Launcher passes to startActivityForResult for the bookmark editor.
     */
    private static final int REQUEST_EDIT = 1;

    /** Opens the bookmark editor; its result comes back to this screen. */
    public final class Launcher {
        public void launch(Intent intent, Object options) {
            // Every launch uses REQUEST_EDIT, whatever intent is given.
            startActivityForResult(intent, REQUEST_EDIT);
        }
    }

    public BookmarksBinding binding;
    public BookmarksPresenter presenter;
    public DownloadStorage repository;
    public final Launcher editBookmarkLauncher = new Launcher();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the list is set up below, since every view is reached
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser_bookmarks);
        binding.toolbar.setTitle(R.string.dm_bookmarks);
        repository = app.text.AppUtils.getDownloadStorage(this);
        presenter = new BookmarksPresenter(this);
        binding.bookmarksList.setLayoutManager(new LinearLayoutManager(this));
        binding.bookmarksList.setAdapter(presenter.adapter);
        binding.bookmarksList.setEmptyView(binding.emptyViewBookmarksList);
        // Observing with this activity as owner delivers lists only while it is started and stops
        // at destroy, so no manual removal is needed.
        AppDatabase.getInstance(this).bookmarkDao().observeAll().observe(this, list -> {
            try {
                new CallbackDispatcher(presenter, 8).accept(list);
            } catch (Throwable e) {
                timber.log.Timber.e(e);
            }
        });
    }

    public void deleteBookmarks(List<BrowserBookmark> bookmarks) {
        // Completable.fromSingle keeps only success or failure of the delete; with no observeOn,
        // completion and error logging also run on the io thread.
        disposables.add(Completable.fromSingle(repository.deleteAll(bookmarks))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, e -> timber.log.Timber.e(e)));
    }

    @Override
    protected void onDestroy() {
        // Disposes pending deletes so none outlives the activity; clear, unlike dispose, would
        // still accept new subscriptions.
        disposables.clear();
        super.onDestroy();
    }
}
