/*
 * Wraps a stored bookmark for the bookmarks list, built from an existing BrowserBookmark through
 * its superclass constructor.
 */
package com.lordalix.ui.downloadmanager.ui.browser.bookmarks;

import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * A row of the bookmarks list.
 */
public class BrowserBookmarkItem extends BrowserBookmark {
    public BrowserBookmarkItem(BrowserBookmark bookmark) {
        super(bookmark);
    }
}
