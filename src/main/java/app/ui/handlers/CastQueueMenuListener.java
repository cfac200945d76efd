/*
 * Turns a popup-menu choice on a media item into a Cast queue command sent through the
 * RemoteMediaClient: load a new queue, play now, play next or append. The constructor's type picks
 * how the holder is read, and both branches run the same steps against their own context.
 * CastSessionState supplies the queue snapshot (detached flag, count, current item id, positions)
 * that decides which client call is made. Afterwards play now opens the expanded-controls activity
 * and some choices show a toast.
 */
package app.ui.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.CastSessionState;
import app.queue.QueueUtils;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lordalix.R;
import com.lordalix.ui.player.cast.ExpandedControlsActivity;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * 0 reads holder as FeaturedAdapterFactory.MediaPresenterView and any other value reads it as
     * AdsHost.AdRewardController; a holder of the other class fails the cast with
     * ClassCastException.
     */
    public final int type;
    public final Object holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;

    public CastQueueMenuListener(RecyclerView.ViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient client, int type) {
        this.type = type;
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int type = this.type;
        String message = null;
        // Returned as false for menu ids a branch does not handle, so PopupMenu treats the click
        // as not consumed and nothing is sent to the client.
        boolean handled = false;
        switch (type) {
            case 0: {
                FeaturedAdapterFactory.MediaPresenterView presenterView =
                        (FeaturedAdapterFactory.MediaPresenterView) this.holder;
                MediaInfo mediaInfo = this.mediaInfo;
                RemoteMediaClient client = this.client;
                CastSessionState state = CastSessionState.getInstance(presenterView.factory.context);
                // Each new item autoplays and starts preloading 2 seconds before the item ahead of
                // it ends.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] items = {queueItem};
                // Detached queue with items: the whole local snapshot plus the new item is
                // reloaded, starting at the old count, so with 3 queued items playback starts at
                // index 3. Only play now and add to queue are accepted here.
                if (state.detachedQueue && state.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return handled;
                    }
                    client.queueLoad(QueueUtils.appendToQueue(state.queueItems, queueItem), state.getCount(), 0, null);
                } else if (state.getCount() == 0) {
                    client.queueLoad(items, 0, 0, null);
                } else {
                    // Live queue: the current item id is the anchor for every insert below.
                    int currentItemId = state.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // The new item goes in before the current item and starts playing at once.
                        client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int currentPosition = state.getPositionByItemId(currentItemId);
                        // Play next: if the current item is last, the new one is appended;
                        // otherwise it is inserted before the following item, which lands it right
                        // after the current one. With 5 items and the current one at position 2,
                        // the anchor is the item at position 3.
                        if (currentPosition == state.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(items, state.getItem(currentPosition + 1).getItemId(), null);
                        }
                        message = presenterView.factory.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Any other menu id returns false with nothing sent.
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                        client.queueAppendItem(queueItem, null);
                        message = presenterView.factory.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Play now opens expanded controls on every path that reaches here, including the
                // empty and detached queue loads.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(presenterView.factory.context, ExpandedControlsActivity.class);
                    presenterView.factory.context.startActivity(intent);
                }
                // Only the live-queue play next and add to queue paths set a message; elsewhere it
                // stays null and no toast shows.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(presenterView.factory.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            default: {
                // Same steps as case 0, with the context taken from the controller's host.
                AdsHost.AdRewardController rewardController = (AdsHost.AdRewardController) this.holder;
                MediaInfo mediaInfo = this.mediaInfo;
                RemoteMediaClient client = this.client;
                CastSessionState state = CastSessionState.getInstance(rewardController.host.context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] items = {queueItem};
                if (state.detachedQueue && state.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return handled;
                    }
                    client.queueLoad(QueueUtils.appendToQueue(state.queueItems, queueItem), state.getCount(), 0, null);
                } else if (state.getCount() == 0) {
                    client.queueLoad(items, 0, 0, null);
                } else {
                    int currentItemId = state.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int currentPosition = state.getPositionByItemId(currentItemId);
                        if (currentPosition == state.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(items, state.getItem(currentPosition + 1).getItemId(), null);
                        }
                        message = rewardController.host.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                        client.queueAppendItem(queueItem, null);
                        message = rewardController.host.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(rewardController.host.context, ExpandedControlsActivity.class);
                    rewardController.host.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(rewardController.host.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }
}
