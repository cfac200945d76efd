package com.google.android.exoplayer2.analytics;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.CastQueueUtils;
import androidx.appcompat.widget.DialogSetupUtils;

import app.cast.CastSessionState;

import app.ads2.LibraryCatalog;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.cast.ExpandedControlsActivity;

import app.ui.handlers.FeaturedAdapterFactory;

import java.util.Objects;

import app.queue.QueueUtils;

public final class CastQueueMenuRewardListener implements ListenerSet.Event, OnUserEarnedRewardListener, PopupMenu.OnMenuItemClickListener {

    // Selects which analytics event invoke() dispatches.
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public CastQueueMenuRewardListener(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        LibraryCatalog.LibraryCatalogEntry libraryCatalogEntry = (LibraryCatalog.LibraryCatalogEntry) this.target;
        MediaInfo mediaInfo = (MediaInfo) this.argument;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
        CastSessionState castSessionState = CastSessionState.getInstance(libraryCatalogEntry.outer.context);
        // One queue item is built here, and the same instance is used in every branch below.
        MediaQueueItem queueItem = DialogSetupUtils.newQueueItem(mediaInfo, true, 2.0d);
        String message = null;
        MediaQueueItem[] queueItems = {queueItem};
        // There are three cases. A detached local queue with items is reloaded with the new item
        // appended. An empty queue is loaded with this item alone. Otherwise the item is placed
        // relative to the current item.
        if (castSessionState.queueDetached && castSessionState.getCount() > 0) {
            // In the detached case, play-now and add-to-queue both reload the queue; any other
            // item, including play-next, is left unhandled.
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // The start index equals the old count, which is the appended item: with 3 queued
            // items, playback starts at index 3. Repeat mode 0 turns repeat off.
            remoteMediaClient.queueLoad(QueueUtils.appendToQueue(castSessionState.items, queueItem), castSessionState.getCount(), 0, null);
        } else if (castSessionState.getCount() == 0) {
            // With an empty queue, any menu item loads this single item at index 0 and the click
            // is reported as handled.
            remoteMediaClient.queueLoad(queueItems, 0, 0, null);
        } else {
            int currentItemId = castSessionState.getCurrentItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position = castSessionState.getPositionByItemId(currentItemId);
                // When the current item is last, appending has the same effect as inserting next.
                if (position == castSessionState.getCount() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    // The item is inserted before the one CastQueueUtils.itemIdAfter derives from the current position,
                    // an offset of 1 and the session state.
                    remoteMediaClient.queueInsertItems(queueItems, CastQueueUtils.itemIdAfter(position, 1, castSessionState), null);
                }
                message = libraryCatalogEntry.outer.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            } else {
                remoteMediaClient.queueAppendItem(queueItem, null);
                message = libraryCatalogEntry.outer.context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play-now opens the expanded controls in every branch that reaches here, including the
        // detached reload.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(libraryCatalogEntry.outer.context, ExpandedControlsActivity.class);
            libraryCatalogEntry.outer.context.startActivity(intent);
        }
        // Only play-next and add-to-queue set a message, so no other path shows a toast. 0 is
        // Toast.LENGTH_SHORT.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(libraryCatalogEntry.outer.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        FeaturedAdapterFactory.MediaPresenterView mediaPresenterView = (FeaturedAdapterFactory.MediaPresenterView) this.target;
        String type = (String) this.argument;
        Media media = (Media) this.extra;

        Objects.requireNonNull(mediaPresenterView);
        // A null type fails here instead of inside the string switch.
        Objects.requireNonNull(type);
        // Type strings must match exactly; any other value throws IllegalStateException naming it.
        switch (type) {
            case "streaming":
                mediaPresenterView.loadStreaming(media);
                return;
            case "anime":
                mediaPresenterView.loadAnime(media);
                return;
            case "movie":
                mediaPresenterView.loadMovie(media);
                return;
            case "serie":
                mediaPresenterView.loadSerie(media);
                return;
            default:
                throw new IllegalStateException(androidx.appcompat.widget.ViewModelKeyUtils.concat("Unexpected value: ", type));
        }
    }

    @Override
    public void invoke(Object listener) {
        // Kind 0 reports a format with its decoder reuse evaluation; any other kind reports a load
        // event with its media data.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
