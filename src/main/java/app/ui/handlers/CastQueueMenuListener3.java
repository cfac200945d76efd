/*
 * Acts on a cast popup-menu choice by building a queue item from the stored MediaInfo and loading,
 * inserting or appending it on the RemoteMediaClient. Which of these happens depends on the
 * current CastSessionState. Afterwards a handled play-now choice opens ExpandedControlsActivity,
 * and a queue addition in the third branch shows a toast. The boolean result tells PopupMenu
 * whether the click was consumed.
 */
package app.ui.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lordalix.R;
import com.lordalix.ui.player.cast.ExpandedControlsActivity;

import java.util.Arrays;
import java.util.List;

import app.cast.CastSessionState;
import app.queue.QueueUtils;

public final class CastQueueMenuListener3 implements PopupMenu.OnMenuItemClickListener {
    /**
     * The owner gives access to the context through this$0.
     */
    public final AdsHost.AdRewardController owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener3(AdsHost.AdRewardController owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // handled becomes the return value: true when the chosen menu item was handled here.
        boolean handled = true;
        String message = null;

        CastSessionState castSession = CastSessionState.fromContext(this.owner.this$0.context);
        // One queue item is built fresh for each click and reused by whichever queue call runs
        // below.
        MediaQueueItem mediaItem = androidx.appcompat.widget.DialogSetupUtils.newQueueItem(this.mediaInfo, true, 2.00);

        List<MediaQueueItem> mediaQueueItemArrayList = Arrays.asList(mediaItem);

        // The single item is wrapped in an array because queueLoad and queueInsertItems take
        // arrays.
        MediaQueueItem[] mediaQueueItemList = mediaQueueItemArrayList.
                toArray(new MediaQueueItem[mediaQueueItemArrayList.size()]);



        // With a connected session and a non-empty queue, both play now and add to queue reload
        // the queue with the item appended. The start index is the size before appending, so a
        // queue of 3 items starts at index 3. Play next is not handled in this branch.
        if (castSession.connected && castSession.queueSize() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                // The last two arguments are a start position of 0 and no custom data.
                this.remoteClient.queueLoad(QueueUtils.appendToQueue(castSession.queueItems, mediaItem), castSession.queueSize(), 0, null);
            } else {
                handled = false;
            }
        } else if (castSession.queueSize() == 0) {
            //Start media from the beginning.
            this.remoteClient.queueLoad(mediaQueueItemList, 0, 0, null);
        } else {
            // Reached only when the session is not connected but the queue still has items.
            int current = castSession.currentIndex();

            if (menuItem.getItemId() == R.id.action_play_now) {
                this.remoteClient.queueInsertAndPlayItem(mediaItem, current, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int nextIndex = castSession.nextIndex(current);
                // If the next index is the last slot, the item is appended. For example, with 5
                // items and a next index of 4 it is appended. Otherwise it is inserted at the item
                // id returned by itemIdAfter.
                if (nextIndex == castSession.queueSize() - 1) {
                    this.remoteClient.queueAppendItem(mediaItem, null);

                } else {
                    this.remoteClient.queueInsertItems(mediaQueueItemList, androidx.appcompat.widget.CastQueueUtils.itemIdAfter(nextIndex, 1, castSession), null);
                }
                message = this.owner.this$0.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                this.remoteClient.queueAppendItem(mediaItem, null);

                message = this.owner.this$0.context.getString(R.string.queue_item_added_to_queue);

            } else {
                handled = false;
            }
        }

        // The expanded controls open only for a handled play-now click, whichever branch handled
        // it.
        if (handled && menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(owner.this$0.context, ExpandedControlsActivity.class);
            owner.this$0.context.startActivity(intent);
        }

        // message stays null for play now, so no toast appears.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(owner.this$0.context, message, Toast.LENGTH_SHORT).show();
        }
        return handled;
    }
}
