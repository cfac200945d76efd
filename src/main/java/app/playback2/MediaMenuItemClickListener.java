/*
 * Handles the cast popup menu for one media item. It builds a queue item from the MediaInfo and
 * then loads, inserts or appends it through RemoteMediaClient, depending on the cast session's
 * connection and queue size. Afterwards, play now opens the expanded controls screen and the
 * web-caster entry opens the web caster. Play next and add to queue, in the branch for a non-empty
 * queue with no connection, show a confirmation toast.
 */
package app.playback2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.cast.ExpandedControlsActivity;

import app.common.AppUtils;
import app.playback2.DetailsCatalog.DetailsCatalogEntry;
import app.cast.CastSessionState;
import app.queue.QueueUtils;

public final class MediaMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final DetailsCatalogEntry owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;
    public final String title;
    public final Media media;
    
    public MediaMenuItemClickListener(final DetailsCatalogEntry detailsCatalogEntry, final MediaInfo mediaInfo, final RemoteMediaClient remoteMediaClient, final String title, final Media media) {
        this.owner = detailsCatalogEntry;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
        this.title = title;
        this.media = media;
    }
    
    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final DetailsCatalogEntry owner = this.owner;
        final MediaInfo mediaInfo = this.mediaInfo;
        final RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        final String title = this.title;
        final Media media = this.media;
        final CastSessionState instance = CastSessionState.getInstance(owner.catalog.activity);
        final boolean handled = true;
        // Built once before branching so that every path queues the same item.
        final MediaQueueItem mediaQueueItem = androidx.appcompat.widget.DialogSetupUtils.newQueueItem(mediaInfo, true, 2.0);
        final MediaQueueItem[] array = { mediaQueueItem };
        final boolean connected = instance.connected;
        String str = null;
        // Connected with a non-empty queue: only play now and add to queue are accepted, and both
        // reload the whole queue with the item appended; any other id returns false.
        if (connected && instance.getQueueSize() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // The start index is the old queue size, for example 3 for a three-item queue, with
            // start position 0.
            remoteMediaClient.queueLoad(QueueUtils.appendToQueue(instance.queue, mediaQueueItem), instance.getQueueSize(), 0, null);
        }
        else if (instance.getQueueSize() == 0) {
            remoteMediaClient.queueLoad(array, 0, 0, null);
        }
        else {
            // Reached only when the queue is non-empty and the session is not connected.
            final int currentIndex = instance.getCurrentIndex();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentIndex, null);
            }
            else if (menuItem.getItemId() == R.id.action_play_next) {
                final int nextIndex = instance.getNextIndex(currentIndex);
                // If getNextIndex returns the last slot, for example 4 in a five-item queue, the
                // item is appended. Otherwise it is inserted before the item id that
                // CastQueueUtils derives from the next index.
                if (nextIndex == instance.getQueueSize() - 1) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                }
                else {
                    remoteMediaClient.queueInsertItems(array, androidx.appcompat.widget.CastQueueUtils.itemIdAfter(nextIndex, 1, instance), null);
                }
                str = owner.catalog.activity.getString(R.string.queue_item_added_to_play_next);
            }
            else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                str = owner.catalog.activity.getString(R.string.queue_item_added_to_queue);
            }
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
            owner.catalog.activity.startActivity(new Intent(owner.catalog.activity, ExpandedControlsActivity.class));
        }
        // The branches above return false for this id unless the queue was empty, so the web
        // caster opens only after that one-item load.
        if (menuItem.getItemId() == R.id.action_play_web_caster) {
            final DetailsCatalog catalog = owner.catalog;
            AppUtils.openWebCaster(catalog.activity, title, media, catalog.preferences);
        }
        // The toast text is set only for play next and add to queue in the branch for a non-empty
        // queue with no connection.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(owner.catalog.activity, str, Toast.LENGTH_SHORT).show();
        }
        // True for every id that gets this far, including any id the empty-queue branch accepted.
        return handled;
    }
}
