/*
 * Serves two roles. As a popup menu listener, it adds one cast media item to the remote playback
 * queue according to the chosen menu action. As a reward listener, it forwards an earned ad reward
 * to a holder based on a reward-type string. The two menu branches, kind 0 and default, run the
 * same queue logic and differ only in the host type that supplies the context. Each menu click
 * builds a new queue item and reads the cast session state. It then chooses between reloading,
 * inserting or appending, and may open the expanded controls screen and show a toast.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.cast.ExpandedControlsActivity;

import java.util.Objects;

import app.ui.handlers.LatestEpisodesAdapter.AdCallback;
import app.playback.HistoryWatcher;
import app.cast.CastSessionState;
import app.queue.QueueUtils;

public final class CastMenuRewardListener implements PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener {
    /**
     * The menu branches read host, payload and extra as a host object, a MediaInfo and a
     * RemoteMediaClient. onUserEarnedReward reads them as a cast ad holder, a reward-type string
     * and a Media.
     */
    public final int kind;
    public final Object host;
    public final Object payload;
    public final Object extra;

    /**
     * The holder parameter is typed as a ViewHolder, but onUserEarnedReward casts host to
     * HistoryWatcher.CastAdHolder, so the reward use needs a holder of that type.
     */
    public CastMenuRewardListener(RecyclerView.ViewHolder holder, Object media, Object renderer, int kind) {
        this.kind = kind;
        this.host = holder;
        this.payload = media;
        this.extra = renderer;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int kind = this.kind;
        String message = null;
        // handled stays false; returning it tells the popup menu that an unsupported item id was
        // not consumed.
        boolean handled = false;
        switch (kind) {
            case 0: {
                AdController.HistoryRecordTask historyRecordTask = (AdController.HistoryRecordTask)this.host;
                MediaInfo mediaInfo = (MediaInfo)this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient)this.extra;
                CastSessionState castSessionState = CastSessionState.of(historyRecordTask.outer.context);
                // Autoplay is on with a 2-second preload time, so the receiver starts buffering
                // this item 2 seconds before the previous item ends.
                MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] mediaQueueItemArray = new MediaQueueItem[]{mediaQueueItem};
                // There are three cases. A connected session with a non-empty queue reloads the
                // whole queue with the item appended. An empty queue loads just this item.
                // Otherwise the item is placed relative to the current position.
                if (castSessionState.connected && castSessionState.getQueueSize() > 0) {
                    // In the connected case only play-now and add-to-queue are accepted; play-next
                    // returns false without touching the queue.
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return handled;
                    }
                    // The start index is the old queue size, for example 3 for a 3-item queue.
                    // Repeat mode 0 is repeat-off, and the whole queue is replaced rather than
                    // edited in place.
                    remoteMediaClient.queueLoad(QueueUtils.appendToQueue(castSessionState.queue, mediaQueueItem), castSessionState.getQueueSize(), 0, null);
                } else if (castSessionState.getQueueSize() == 0) {
                    // On an empty queue, any menu action, play-next included, loads the single
                    // item at index 0. No toast follows because message stays null.
                    remoteMediaClient.queueLoad(mediaQueueItemArray, 0, 0, null);
                } else {
                    // Reached when the queue size is non-zero but the connected-and-non-empty
                    // check failed; each action here works from the current position.
                    int currentPosition = castSessionState.getCurrentPosition();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentPosition, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int nextIndex = castSessionState.getNextIndex(currentPosition);
                        // If the next index is the last slot, appending puts the item right after
                        // it. Otherwise the item is inserted before the one that follows it, by
                        // that item's id. Example: with 5 items and next index 2, the new item
                        // goes before the item at index 3.
                        if (nextIndex == castSessionState.getQueueSize() - 1) {
                            remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArray, castSessionState.getItemAt(nextIndex + 1).getItemId(), null);
                        }
                        message = historyRecordTask.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        message = historyRecordTask.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Play-now, in any of the three cases, also opens the expanded controls screen.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(historyRecordTask.outer.context, ExpandedControlsActivity.class);
                    historyRecordTask.outer.context.startActivity(intent);
                }
                // Only play-next and add-to-queue in the third case set a message, so every other
                // path finishes without a toast.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(historyRecordTask.outer.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }

            // Same logic as case 0 with a different host type for the context, so a change to the
            // queue handling must be made in both branches.
            default: {
                AdCallback adCallback = (AdCallback)this.host;
                MediaInfo mediaInfo = (MediaInfo)this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient)this.extra;
                CastSessionState castSessionState = CastSessionState.of(adCallback.outer.context);
                MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] mediaQueueItemArray = new MediaQueueItem[]{mediaQueueItem};
                if (castSessionState.connected && castSessionState.getQueueSize() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return handled;
                    }
                    remoteMediaClient.queueLoad(QueueUtils.appendToQueue(castSessionState.queue, mediaQueueItem), castSessionState.getQueueSize(), 0, null);
                } else if (castSessionState.getQueueSize() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItemArray, 0, 0, null);
                } else {
                    int currentPosition = castSessionState.getCurrentPosition();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentPosition, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int nextIndex = castSessionState.getNextIndex(currentPosition);
                        if (nextIndex == castSessionState.getQueueSize() - 1) {
                            remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArray, castSessionState.getItemAt(nextIndex + 1).getItemId(), null);
                        }
                        message = adCallback.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        message = adCallback.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(adCallback.outer.context, ExpandedControlsActivity.class);
                    adCallback.outer.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(adCallback.outer.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        HistoryWatcher.CastAdHolder castAdHolder = (HistoryWatcher.CastAdHolder)this.host;
        String rewardType = (String)this.payload;
        Media media = (Media) this.extra;
        // The holder and the reward-type string must both be non-null; switching on a null String
        // would throw anyway.
        Objects.requireNonNull(castAdHolder);
        Objects.requireNonNull(rewardType);
        // The reward type is compared as text. "0", "1" and "2" go to the first three handlers,
        // and any other value, such as "3", goes to onDefaultReward.
        switch (rewardType) {
            case "0": {
                castAdHolder.onFirstReward(media);
                break;
            }

            case "1": {
                castAdHolder.onSecondReward(media);
                break;
            }

            case "2": {
                castAdHolder.onThirdReward(media);
                break;
            }

            default:{
                castAdHolder.onDefaultReward(media);
            }
        }
    }
}
