/*
 * Builds the bookmarks list's rows and feeds them through BrowserBookmarksAdapter. showBookmarks
 * wraps each stored BrowserBookmark in a BrowserBookmarkItem and replaces the adapter's whole
 * list. The adapter makes rows with createRow and fills them with BookmarkState.bind, which gives
 * each row two click listeners, one on the whole row and one on its menu button, each built from
 * the screen and that row's item.
 */
package com.lordalix.ui.downloadmanager.ui.browser.bookmarks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.actions.ActionClickListener;
import app.ui.callbacks.ActionClickListener3;

/**
 * Puts the bookmarks on the screen: a tap opens one (when not picking), the menu button edits,
 * shares or deletes it.
 */
public class BookmarksPresenter {
    /** The screen showing the bookmarks. */
    public interface BookmarksScreen {
    }

    /** A bookmark row. */
    public static class BookmarkState extends RecyclerView.ViewHolder {
        public boolean selectionMode;
        public final TextView name;
        public final TextView url;
        public final ImageButton menu;

        /**
         * The row becomes itemView; name, url and menu are kept so bind can reach them without
         * looking them up.
         */
        public BookmarkState(LinearLayout row, TextView name, TextView url, ImageButton menu) {
            super(row);
            this.name = name;
            this.url = url;
            this.menu = menu;
        }

        public void bind(BrowserBookmarkItem item, BookmarksScreen screen) {
            name.setText(item.name);
            url.setText(item.url);
            // Both listeners are built anew on every bind, so a recycled row always acts on the
            // bookmark it shows now.
            itemView.setOnClickListener(new ActionClickListener(this, screen, item, 0));
            menu.setOnClickListener(new ActionClickListener3(screen, item, 2));
        }
    }

    public final BookmarksScreen screen;
    public final BrowserBookmarksAdapter adapter;

    public BookmarksPresenter(BookmarksScreen screen) {
        this.screen = screen;
        this.adapter = new BrowserBookmarksAdapter(screen);
    }

    public void showBookmarks(List<BrowserBookmark> bookmarks) {
        List<BrowserBookmarkItem> items = new ArrayList<>();
        // A null list is treated as empty, so the adapter is cleared rather than failing.
        if (bookmarks != null) {
            for (BrowserBookmark bookmark : bookmarks) {
                // Each bookmark becomes a BrowserBookmarkItem built from it, the type the adapter
                // holds.
                items.add(new BrowserBookmarkItem(bookmark));
            }
        }
        // The list is replaced in full with no diffing, so every row is rebound.
        adapter.submit(items);
    }

    /**
     * Builds a row in code with no layout file: a horizontal line holding a vertical pair of
     * texts, which takes all spare width (width 0, weight 1), and the menu button at its natural
     * size on the right.
     */
    static BookmarkState createRow(@NonNull ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // RecyclerView.LayoutParams are needed because the row's parent is the list; the row fills
        // its width and wraps its height.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(parent.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        // Inflated with texts as parent only for layout params and not attached, so it can be
        // added just below.
        TextView name = (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, texts, false);
        TextView url = new TextView(parent.getContext());
        texts.addView(name);
        texts.addView(url);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageButton menu = new ImageButton(parent.getContext());
        menu.setImageResource(android.R.drawable.ic_menu_more);
        row.addView(menu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        menu.setVisibility(View.VISIBLE);
        return new BookmarkState(row, name, url, menu);
    }
}
