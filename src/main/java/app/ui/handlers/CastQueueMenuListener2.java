/*
 * Handles popup menu actions that send an episode to a Cast receiver's queue, and also serves as a
 * video-ad completion listener. The three Object fields are cast according to use. For menu clicks
 * they are a holder, a MediaInfo and a RemoteMediaClient; kind 0 means a
 * ContentLoader.EpisodeHolder and any other kind a SerieDetailsActivity.EpisodeCastHolder. For
 * onVideoCompleted they are a HistoryWatcher.CastAdHolder, a type string and a Media. Both menu
 * branches read the shared CastSessionState to choose between loading, inserting or appending, and
 * may then open the expanded controls and show a toast.
 */
package app.ui.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.cast.CastSessionState;
import app.common.AppUtils;
import app.queue.QueueUtils;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.cast.ExpandedControlsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import app.playback.HistoryWatcher;

public final class CastQueueMenuListener2 implements PopupMenu.OnMenuItemClickListener, VideoListener {

    // Selects which caller this listener serves
    public final int kind;
    /**
     * Holder for menu clicks, or the HistoryWatcher.CastAdHolder in onVideoCompleted.
     */
    public final Object holder;
    /**
     * A MediaInfo for menu clicks, but the type string in onVideoCompleted.
     */
    public final Object mediaInfo;
    /**
     * A RemoteMediaClient for menu clicks, but the Media item in onVideoCompleted.
     */
    public final Object client;

    public CastQueueMenuListener2(Object holder, Object mediaInfo, Object client, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }

    /**
     * Returns true when the menu id was acted on, and false for ids the current path does not
     * handle, so those clicks are not reported as consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (kind) {
            case 0: {
                final ContentLoader.EpisodeHolder holderInner = (ContentLoader.EpisodeHolder) holder;
                MediaInfo mediaInfoInner = (MediaInfo) mediaInfo;
                RemoteMediaClient client = (RemoteMediaClient) this.client;
                // The queue choices below depend on this state's count, current item id and
                // detached flag.
                final CastSessionState state = CastSessionState.getInstance(holderInner.outer.context);

                // The chosen episode becomes a single queue item that starts on its own and is
                // preloaded 2 seconds before the previous item ends.
                MediaQueueItem item1 = new MediaQueueItem.Builder(mediaInfoInner)
                        .setAutoplay(true)
                        .setPreloadTime(2)
                        .build();
                String message = null;
                MediaQueueItem[] items = new MediaQueueItem[]{item1};

                // A detached queue is reloaded as a whole with the new item
                if (state.detached && state.getCount() > 0) {
                    // In detached mode only play-now and add-to-queue are accepted. The stored
                    // items plus the new one are loaded as a fresh queue that starts at index
                    // getCount(); with 3 stored items, for example, playback starts at index 3.
                    // Play-next is rejected here.
                    if (item.getItemId() == R.id.action_play_now
                            || item.getItemId() == R.id.action_add_to_queue) {
                        final MediaQueueItem[] itemToInsertInASeries = QueueUtils.appendToQueue(state.items, item1);
                        client.queueLoad(itemToInsertInASeries,
                                state.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        return false;
                    }
                } else {
                    // An empty queue is loaded with just this item at index 0, whichever action
                    // was picked, and no message is set.
                    if (state.getCount() == 0) {
                        client.queueLoad(items, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        // In an existing queue, each action is placed relative to the item the
                        // receiver reports as current.
                        final int currentItemId = state.getCurrentItemId();
                        if (item.getItemId() == R.id.action_play_now) {
                            // Inserts before the current item and starts playing it at once.
                            client.queueInsertAndPlayItem(item1, currentItemId, null);
                        } else if (item.getItemId() == R.id.action_play_next) {
                            // Play-next inserts before the item after the current one. When the
                            // current item is last, at index getCount() - 1, there is no such
                            // item, so the new one is appended. For example, a count of 4 with the
                            // current item at index 1 inserts before the item at index 2.
                            final int currentIndex = state.indexOfItemId(currentItemId);
                            if (currentIndex == state.getCount() - 1) {
                                client.queueAppendItem(item1, null);
                            } else {
                                final MediaQueueItem nextItem = state.getItem(currentIndex + 1);
                                client.queueInsertItems(items, nextItem.getItemId(), null);
                            }
                            message = holderInner.outer.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (item.getItemId() == R.id.action_add_to_queue) {
                            client.queueAppendItem(item1, null);
                            message = holderInner.outer.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            // Any other menu id leaves the queue untouched and reports the click
                            // as unhandled.
                            return false;
                        }
                    }
                }
                // Every path that accepts play-now, including the empty and detached ones, also
                // opens the expanded controls screen.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(holderInner.outer.context, ExpandedControlsActivity.class);
                    holderInner.outer.context.startActivity(intent);
                }
                // Only play-next and add-to-queue in the attached, non-empty path set a message,
                // so the other paths show no toast.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(holderInner.outer.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Any kind other than 0 runs the same queue logic for the series details screen. There
            // the outer object is the activity itself, and toasts go through AppUtils.showToast
            // with the application context.
            default:
                final SerieDetailsActivity.EpisodeCastHolder holder3 = (SerieDetailsActivity.EpisodeCastHolder) holder;
                MediaInfo mediaInfoInner = (MediaInfo) mediaInfo;
                RemoteMediaClient client = (RemoteMediaClient) this.client;
                final CastSessionState state = CastSessionState.getInstance(holder3.outer);

                MediaQueueItem item1 = new MediaQueueItem.Builder(mediaInfoInner)
                        .setAutoplay(true)
                        .setPreloadTime(2)
                        .build();
                String message = null;
                MediaQueueItem[] items = new MediaQueueItem[]{item1};

                if (state.detached && state.getCount() > 0) {
                    if (item.getItemId() == R.id.action_play_now
                            || item.getItemId() == R.id.action_add_to_queue) {
                        final MediaQueueItem[] itemToInsertInASeries = QueueUtils.appendToQueue(state.items, item1);
                        client.queueLoad(itemToInsertInASeries,
                                state.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        return false;
                    }
                } else {
                    if (state.getCount() == 0) {
                        client.queueLoad(items, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        final int currentItemId = state.getCurrentItemId();
                        if (item.getItemId() == R.id.action_play_now) {
                            client.queueInsertAndPlayItem(item1, currentItemId, null);
                        } else if (item.getItemId() == R.id.action_play_next) {
                            final int currentIndex = state.indexOfItemId(currentItemId);
                            if (currentIndex == state.getCount() - 1) {
                                client.queueAppendItem(item1, null);
                            } else {
                                final MediaQueueItem nextItem = state.getItem(currentIndex + 1);
                                client.queueInsertItems(items, nextItem.getItemId(), null);
                            }
                            message = holder3.outer.getString(R.string.queue_item_added_to_play_next);
                        } else if (item.getItemId() == R.id.action_add_to_queue) {
                            client.queueAppendItem(item1, null);
                            message = holder3.outer.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                }
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(holder3.outer, ExpandedControlsActivity.class);
                    holder3.outer.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    AppUtils.showToast(holder3.outer.getApplicationContext(), message);
                }
                return true;
        }
    }

    /**
     * Dispatches on the type string held in mediaInfo: "0", "1" and "2" open the matching type on
     * the watcher, "streaming" opens the streaming path, and any other string does nothing. A null
     * string throws at the switch.
     */
    @Override
    public void onVideoCompleted() {

        final HistoryWatcher.CastAdHolder watcher = (HistoryWatcher.CastAdHolder) holder;
        final String from = (String) mediaInfo;
        final Media mMedia = (Media) client;
        switch (from) {
            case "0":
                watcher.openTypeZero(mMedia);
                break;
            case "1":
                watcher.openTypeOne(mMedia);
                break;
            case "2":
                watcher.openTypeTwo(mMedia);
                break;
        }
        // Checked outside the switch; because "streaming" matches none of its cases, this is the
        // only path for that type.
        if (from.equals("streaming")) {
            watcher.openStreaming(mMedia);
        }
    }
}
