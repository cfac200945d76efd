package com.google.android.exoplayer2.analytics;

import app.queue.QueueUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.CastQueueUtils;
import androidx.appcompat.widget.DialogSetupUtils;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.my.target.a9_2;
import com.my.target.common.models.ImageData;
import com.my.target.h8_2;
import com.my.target.l8_2;
import com.my.target.z1_2;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.cast.ExpandedControlsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.cast.CastSessionState;

/**
 * Field kind is stored but no method reads it. Each interface method casts target, argument and extra to its own
 * fixed types.
 */
public final class CastQueueMenuVideoListener implements ListenerSet.Event, a9_2.a_2, l8_2.a_2, VideoListener, PopupMenu.OnMenuItemClickListener {
   public final int kind;
   public final Object target;
   public final Object argument;
   public final Object extra;

   public CastQueueMenuVideoListener(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.target = first;
      this.argument = second;
      this.extra = third;
   }

   public void a(String value) {
      h8_2.a((h8_2)this.target, (z1_2)this.argument, (Context)this.extra, value);
   }

   public void a(boolean value) {
      l8_2.a((WeakReference)this.target, (ImageData)this.argument, (l8_2.a_2)this.extra, value);
   }

   public void invoke(Object listener) {
   }

   public boolean onMenuItemClick(MenuItem item) {
      StreamingetailsActivity activity = (StreamingetailsActivity)this.target;
      MediaInfo mediaInfo = (MediaInfo)this.argument;
      RemoteMediaClient client = (RemoteMediaClient)this.extra;
      Objects.requireNonNull(activity);
      CastSessionState session = CastSessionState.getInstance(activity);
      double queueDuration = 2.0D;
      MediaQueueItem newItem = DialogSetupUtils.newQueueItem(mediaInfo, true, queueDuration);
      MediaQueueItem[] newItems = new MediaQueueItem[]{newItem};
      String message = null;
      // Detached session with saved items: the saved items plus the new one are loaded as a fresh
      // queue. It starts at index getCount(), so with 3 saved items it starts at 3, the slot after
      // them. Only play-now and add-to-queue do this; play-next returns false.
      if (session.detached && session.getCount() > 0) {
         if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
            return false;
         }

         client.queueLoad(QueueUtils.appendToQueue(session.items, newItem), session.getCount(), 0, null);
      } else if (session.getCount() == 0) {
         client.queueLoad(newItems, 0, 0, null);
      } else {
         int currentItemId = session.getCurrentItemId();
         if (item.getItemId() == R.id.action_play_now) {
            client.queueInsertAndPlayItem(newItem, currentItemId, null);
         } else if (item.getItemId() == R.id.action_play_next) {
            int position = session.getPositionByItemId(currentItemId);
            // If the current item is last, append. Otherwise insert at the id that CastQueueUtils.itemIdAfter gives for
            // position and 1.
            if (position == session.getCount() - 1) {
               client.queueAppendItem(newItem, null);
            } else {
               client.queueInsertItems(newItems, CastQueueUtils.itemIdAfter(position, 1, session), null);
            }

            message = activity.getString(R.string.queue_item_added_to_play_next);
         } else {
            if (item.getItemId() != R.id.action_add_to_queue) {
               return false;
            }

            client.queueAppendItem(newItem, null);
            message = activity.getString(R.string.queue_item_added_to_queue);
         }
      }

      // Expanded controls open for play-now whichever branch handled it.
      if (item.getItemId() == R.id.action_play_now) {
         Intent intent = new Intent(activity, ExpandedControlsActivity.class);
         activity.startActivity(intent);
      }

      // A toast appears only for play-next or add-to-queue on a live queue.
      if (!TextUtils.isEmpty(message)) {
         Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
         toast.show();
      }

      return true;
   }

   public void onVideoCompleted() {
      SerieDetailsActivity activity = (SerieDetailsActivity)this.target;
      History history = (History)this.argument;
      Media media = (Media)this.extra;
      activity.resumePlayback(history, media);
   }
}
