package com.google.android.exoplayer2.analytics;

import app.queue.QueueUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.CastQueueUtils;
import androidx.appcompat.widget.DialogSetupUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lordalix.R;
import com.lordalix.ui.player.cast.ExpandedControlsActivity;

import app.playback2.DetailsCatalog;

import app.cast.CastSessionState;

/**
 * Field types depend on the interface used. For menu clicks they are a DetailsAdapter entry, a
 * MediaInfo and a RemoteMediaClient. For invoke they are an EventTime, a Format and a
 * DecoderReuseEvaluation.
 */
public final class CastQueueMenuClickListener implements ListenerSet.Event, PopupMenu.OnMenuItemClickListener {
  public final Object target;
  public final Object argument;
  public final Object extra;

  /**
   * The parameter names fit only the menu-click use.
   */
  public CastQueueMenuClickListener(Object holder, Object mediaInfo, Object client) {
    this.target = holder;
    this.argument = mediaInfo;
    this.extra = client;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB owner = (DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB) this.target;
    MediaInfo mediaInfo = (MediaInfo) this.argument;
    RemoteMediaClient remoteClient = (RemoteMediaClient) this.extra;
    String feedbackMessage = null;

    // The session state, string lookups, toast and activity start all use the adapter's context.
    CastSessionState sessionState = CastSessionState.getInstance(owner.holder.adapter.context);
    double queueDuration = 2.0;
    MediaQueueItem mediaQueueItem = DialogSetupUtils.newQueueItem(mediaInfo, true, queueDuration);
    MediaQueueItem[] mediaQueueItemArray = new MediaQueueItem[]{mediaQueueItem};
    boolean queueReady = sessionState.detached;
    // Detached session with saved items: the saved items plus the new one are reloaded, starting
    // at index getCount(), the slot after the saved ones. For example, 2 saved items start at
    // index 2. Play-next returns false here.
    if (queueReady && sessionState.getCount() > 0) {
      if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
        remoteClient.queueLoad(QueueUtils.appendToQueue(sessionState.items, mediaQueueItem), sessionState.getCount(), 0, null);
      } else {
        return false;
      }
    } else if (sessionState.getCount() == 0) {
      // Empty queue: any menu id, even an unknown one, loads the new item alone and returns true.
      remoteClient.queueLoad(mediaQueueItemArray, 0, 0, null);
    } else {
      int currentIndex = sessionState.getCurrentItemId();

      if (item.getItemId() == R.id.action_play_now) {
        remoteClient.queueInsertAndPlayItem(mediaQueueItem, currentIndex, null);
      } else if (item.getItemId() == R.id.action_play_next) {
        int indexNext = sessionState.getPositionByItemId(currentIndex);
        int lastIndex = sessionState.getCount() - 1;
        boolean isLast = (indexNext == lastIndex);

        // When the current item is last, append. Otherwise insert at the id that CastQueueUtils.itemIdAfter gives for
        // indexNext and 1.
        if (isLast) {
          remoteClient.queueAppendItem(mediaQueueItem, null);
        } else {
          remoteClient.queueInsertItems(mediaQueueItemArray, CastQueueUtils.itemIdAfter(
              indexNext, 1, sessionState), null);
        }
        feedbackMessage = owner.holder.adapter.context.getString(
            R.string.queue_item_added_to_play_next);
      } else if (item.getItemId() == R.id.action_add_to_queue) {
        remoteClient.queueAppendItem(mediaQueueItem, null);
        feedbackMessage = owner.holder.adapter.context.getString(
            R.string.queue_item_added_to_queue);
      } else {
        return false;
      }
    }

    // Play-now always opens expanded controls, whichever branch queued the item.
    if (item.getItemId() == R.id.action_play_now) {
      Intent openExpandedIntent = new Intent(
          owner.holder.adapter.context, ExpandedControlsActivity.class);
      owner.holder.adapter.context.startActivity(openExpandedIntent);
    }

    // Only the play-next and add-to-queue paths on a live queue set a message.
    if (!TextUtils.isEmpty(feedbackMessage)) {
      Toast.makeText(owner.holder.adapter.context, feedbackMessage,
          Toast.LENGTH_SHORT).show();
    }

    return true;
  }

  @Override
  public void invoke(Object listener) {
  }
}
