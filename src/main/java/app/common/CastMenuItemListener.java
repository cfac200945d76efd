/*
 * Handles a popup menu choice for one media item by putting it into a Cast receiver's queue
 * through the RemoteMediaClient. The shared CastSessionState picks the branch. A detached session
 * with items reloads the stored queue with the new item added. An empty queue loads the item
 * alone. Otherwise the item is inserted after the current item or appended to the queue. After the
 * queue call, the method may open ExpandedControlsActivity, hand the item to the web caster, or
 * show a toast.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.cast.ExpandedControlsActivity;

import app.cast.CastSessionState;
import app.queue.QueueUtils;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final String contentId;
    public final Media media;

    public CastMenuItemListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteClient, String contentId, Media media) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
        this.contentId = contentId;
        this.media = media;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        CastSessionState castInfo = CastSessionState.getInstance(context);
        MediaQueueItem mediaQueueItem = androidx.appcompat.widget.DialogSetupUtils.newQueueItem(mediaInfo, true, 2.0);
        // The same queue item is wrapped in a one-element array for the calls that take an array.
        MediaQueueItem[] items = new MediaQueueItem[]{mediaQueueItem};
        String s = null;
        // Detached with stored items: play-now and add-to-queue both reload the stored items plus
        // the new one. Playback starts at index getCount(), the first index past the stored items;
        // for example, 3 stored items start at index 3.
        if (castInfo.detached && castInfo.getCount() > 0) {
            if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueLoad(QueueUtils.appendToQueue(castInfo.queueItems, mediaQueueItem), castInfo.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                // Play-next and the web-caster choice are not handled here, so the click is
                // reported as unconsumed.
                return false;
            }
        } else if (castInfo.getCount() == 0) {
            remoteClient.queueLoad(items, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else {
            int current = castInfo.getCurrentItemId();
            if (item.getItemId() == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(mediaQueueItem, current, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                // nextIndex holds the current item's position. For example, with 5 items and the
                // current one at position 4, the new item is appended. Otherwise it is inserted
                // before the item id that CastQueueUtils.itemIdAfter returns.
                int nextIndex = castInfo.getPositionByItemId(current);
                if (nextIndex == castInfo.getCount() - 1) {
                    remoteClient.queueAppendItem(mediaQueueItem, null);
                } else {
                    remoteClient.queueInsertItems(items, androidx.appcompat.widget.CastQueueUtils.itemIdAfter(nextIndex, 1, castInfo), null);
                }
                s = context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(mediaQueueItem, null);
                s = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Play-now opens the expanded controls in each branch that gets this far.
        if (item.getItemId() == R.id.action_play_now)
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        if (item.getItemId() == R.id.action_play_web_caster)
            AppUtils.playInWebCaster(context, contentId, media, null);
        // s is set only for play-next and add-to-queue in the attached, non-empty branch, so only
        // those two show a toast.
        if (!TextUtils.isEmpty(s))
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
        return true;
    }
}
