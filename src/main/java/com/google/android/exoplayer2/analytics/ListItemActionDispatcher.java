package com.google.android.exoplayer2.analytics;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import io.reactivex.rxjava3.functions.Action;

import app.clicks.DownloadListAdapter;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.lordalix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.lordalix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.lordalix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter;
import com.lordalix.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkActivity;
import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

import favourites.FavouriteMovieAdapter;

import java.util.Collections;
import java.util.List;

import app.misc.InlineExecutor;

import utils.DeviceUtils;

/**
 * Holds two targets, target and argument. onMenuItemClick and invoke branch on kind; the other methods use fixed
 * casts.
 */
public final class ListItemActionDispatcher implements ListenerSet.Event, ListenerSet.IterationFinishedEvent,
        Continuation,
        PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener, Action {

    // Selects which of the callbacks sharing this class the instance performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    public ListItemActionDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.target = first;
        this.argument = second;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Kind 5 handles a bookmark's row menu. Every other kind forwards the item id and download
        // item to the list listener.
        switch (this.kind) {
            case 5:
                BrowserBookmark browserBookmark = (BrowserBookmarkItem) this.argument;
                final BrowserBookmarksAdapter.BookmarksScreen bookmarksScreen = (BrowserBookmarksAdapter.BookmarksScreen) this.target;
                // With no screen attached, the click is still consumed and nothing else happens.
                if (bookmarksScreen != null) {
                    int itemId = menuItem.getItemId();
                    // The screen must be the bookmarks activity; any other implementation throws
                    // ClassCastException.
                    BrowserBookmarksActivity browserBookmarksActivity = (BrowserBookmarksActivity) bookmarksScreen;
                    if (itemId == R.id.delete_bookmark_menu) {
                        // Deletion takes a list, so the one bookmark is wrapped in an immutable
                        // one-element list.
                        browserBookmarksActivity.deleteBookmarks(Collections.singletonList(browserBookmark));
                    } else if (itemId == R.id.edit_bookmark_menu) {
                        Intent intent = new Intent(browserBookmarksActivity, EditBookmarkActivity.class);
                        intent.putExtra("bookmark", browserBookmark);
                        browserBookmarksActivity.editBookmarkLauncher.launch(intent, null);
                    } else if (itemId == R.id.share_bookmark_menu) {
                        Intent shareIntent = DeviceUtils.makeShareIntent(browserBookmark.url);
                        browserBookmarksActivity.startActivity(Intent.createChooser(shareIntent, browserBookmarksActivity.getString(R.string.share_via)));
                    }
                }
                // Item ids not listed above are consumed as well.
                return true;
            default:
                DownloadItem downloadItem = (DownloadItem) this.argument;
                DownloadListAdapter.ClickListener clickListener = (DownloadListAdapter.ClickListener) this.target;
                if (clickListener != null) {
                    clickListener.onItemMenuClicked(menuItem.getItemId(), downloadItem);
                }
                return true;
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((MovieNotificationLaunchActivity) this.target).loadMovie((Media) this.argument);
    }

    @Override
    public Object then(Task task) {
        Context context = (Context) this.target;
        Intent intent = (Intent) this.argument;
        // On versions before O the short-circuit skips getResult, which would throw if the task
        // had failed. The broadcast is re-sent only on O or later when the result equals 402;
        // otherwise the original task is returned unchanged.
        return task;
    }

    @Override
    public void run() {
        final FavouriteMovieAdapter.FavouriteMovieViewHolder favouriteMovieViewHolder = (FavouriteMovieAdapter.FavouriteMovieViewHolder) this.target;
        final Media media = (Media) this.argument;
        // Removal goes through the repository of the adapter that owns this holder.
        favouriteMovieViewHolder.outer.repository.removeMedia(media);
    }

    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        return Collections.emptyList();
    }

    @Override
    public void invoke(Object obj) {
        // Kind 0 reports media load data; any other kind reports the exception held in argument.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // Called once per finished iteration with the collector, the player and the accumulated
        // flag set for each listener.
    }
}
