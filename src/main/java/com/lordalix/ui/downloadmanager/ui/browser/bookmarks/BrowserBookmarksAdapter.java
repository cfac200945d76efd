/*
 * Holds the bookmark rows as a plain list and leaves row building and binding to
 * BookmarksPresenter: createRow makes each view holder and BookmarkState.bind fills it with its
 * item and the screen.
 */
package com.lordalix.ui.downloadmanager.ui.browser.bookmarks;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmark rows.
 */
public class BrowserBookmarksAdapter extends RecyclerView.Adapter<BookmarksPresenter.BookmarkState> {
    /** The screen that acts on a bookmark's menu. */
    public interface BookmarksScreen extends BookmarksPresenter.BookmarksScreen {
    }

    public final BookmarksPresenter.BookmarksScreen screen;
    private final List<BrowserBookmarkItem> items = new ArrayList<>();

    public BrowserBookmarksAdapter(BookmarksPresenter.BookmarksScreen screen) {
        this.screen = screen;
    }

    public void submit(List<BrowserBookmarkItem> list) {
        // The given list is copied into items, so later changes to the caller's list do not reach
        // the adapter; a null list throws at addAll.
        items.clear();
        items.addAll(list);
        // Rebinds every row, as no finer change is reported.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BookmarksPresenter.BookmarkState onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BookmarksPresenter.createRow(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarksPresenter.BookmarkState holder, int position) {
        holder.bind(items.get(position), screen);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
