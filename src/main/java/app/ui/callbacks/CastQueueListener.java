/*
 * Handles cast queue menu choices and a rewarded-ad reward in one class, whose kind value picks
 * the branch and fixes the runtime types of owner, payload and extra. Each menu branch runs the
 * same steps: it reads the shared CastSessionState, wraps the MediaInfo in a queue item, then
 * reloads a detached queue, loads a one-item queue when empty, or inserts or appends into the live
 * queue through the RemoteMediaClient. Play now then opens ExpandedControlsActivity, and play next
 * or add to queue show a toast. The branches differ only in how they reach a Context and build the
 * queue item.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.cast.CastSessionState;
import app.playback.HistoryWatcher.CastAdHolder;
import app.playback2.DetailsCatalog;
import app.queue.QueueUtils;
import app.ui.handlers.FeaturedAdapterFactory.MediaPresenterView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.player.cast.ExpandedControlsActivity;

public final class CastQueueListener implements OnUserEarnedRewardListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Selects the branch in onMenuItemClick: 2, 3 and 4 have their own cases and every other value
     * falls to the DetailsCatalog default; onUserEarnedReward does not read it.
     */
    public final int kind;
    /**
     * Context source for a menu click (a Context, MediaPresenterView, CastAdHolder or
     * DetailsCatalog depending on kind) or the AnimeDetailsActivity for a reward; a mismatched
     * type throws ClassCastException when the callback runs.
     */
    public final Object owner;
    /**
     * MediaInfo to enqueue for menu clicks, or the History entry to resume for a reward.
     */
    public final Object payload;
    /**
     * RemoteMediaClient that receives the queue commands, or the Media passed along with the
     * History on a reward.
     */
    public final Object extra;

    public CastQueueListener(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Returns true when a queue command was sent and false when the clicked id is not handled in
     * the current queue state, so the click is reported as unhandled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 2: {
                // In this case owner must itself be a Context, unlike the other cases, which reach
                // one through an outer field.
                Context context = (Context) this.owner;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient client = (RemoteMediaClient) this.extra;
                // The session state supplies the mirrored queue items, count, current item id and
                // detached flag that decide which queue command is sent.
                CastSessionState session = CastSessionState.getInstance(context);
                // Autoplay true lets the receiver start this item by itself when the queue reaches
                // it.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
                // Single-element array for queueLoad and queueInsertItems, which take arrays.
                MediaQueueItem[] items = new MediaQueueItem[]{queueItem};
                // Stays null unless play next or add to queue runs on an attached, non-empty
                // queue; a null message suppresses the toast.
                String message = null;
                // A detached session that still holds items is rebuilt and reloaded instead of
                // being edited on the receiver.
                if (session.detached && session.getCount() > 0) {
                    // Play next is not handled here; only play now and add to queue go on. The
                    // start index equals the old count, so three stored items give start index 3,
                    // the appended fourth item.
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) return false;
                    // Detached queue: reload it with the new item appended and start at that item
                    client.queueLoad(QueueUtils.appendToQueue(session.queueItems, queueItem), session.getCount(), 0, null);
                } else if (session.getCount() == 0) {
                    // Empty queue: any clicked id, even one not listed in this method, loads a
                    // fresh queue holding only this item, starting at index 0, and returns true.
                    client.queueLoad(items, 0, 0, null);
                } else {
                    // The current item's id anchors both play now and play next.
                    int afterItemId = session.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        // Passed as the insert-before id, so the new item lands just ahead of the
                        // current one and starts playing at once.
                        client.queueInsertAndPlayItem(queueItem, afterItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        // The current item's queue position decides between append and insert.
                        // With 5 items and the current one at position 4, 4 equals 5 - 1, so the
                        // item is appended; at position 2 it is inserted before the id that
                        // CastQueueUtils.itemIdAfter returns for position 2 and offset 1.
                        int currentPosition = session.getPositionByItemId(afterItemId);
                        if (currentPosition == session.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(items, androidx.appcompat.widget.CastQueueUtils.itemIdAfter(currentPosition, 1, session), null);
                        }
                        message = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Any remaining id other than add to queue is unhandled.
                        if (item.getItemId() != R.id.action_add_to_queue) return false;
                        client.queueAppendItem(queueItem, null);
                        message = context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Reached on every handled path, including the detached and empty-queue loads, so
                // play now always opens the expanded controls.
                if (item.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                // TextUtils.isEmpty treats null as empty, so paths that set no message show no
                // toast.
                if (!TextUtils.isEmpty(message)) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                return true;
            }
            case 3: {
                // Same flow as kind 2, with the Context taken from owner.outer.
                MediaPresenterView owner = (MediaPresenterView) this.owner;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient client = (RemoteMediaClient) this.extra;
                CastSessionState session = CastSessionState.getInstance(owner.outer.context);
                // The queue item comes from DialogSetupUtils.newQueueItem rather than the builder
                // used for kind 2.
                MediaQueueItem queueItem = androidx.appcompat.widget.DialogSetupUtils.newQueueItem(mediaInfo, true, 2.0);
                MediaQueueItem[] items = new MediaQueueItem[]{queueItem};
                String message = null;
                if (session.detached && session.getCount() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) return false;
                    client.queueLoad(QueueUtils.appendToQueue(session.queueItems, queueItem), session.getCount(), 0, null);
                } else if (session.getCount() == 0) {
                    client.queueLoad(items, 0, 0, null);
                } else {
                    int afterItemId = session.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(queueItem, afterItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentPosition = session.getPositionByItemId(afterItemId);
                        if (currentPosition == session.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(items, androidx.appcompat.widget.CastQueueUtils.itemIdAfter(currentPosition, 1, session), null);
                        }
                        message = owner.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (item.getItemId() != R.id.action_add_to_queue) return false;
                        client.queueAppendItem(queueItem, null);
                        message = owner.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(owner.outer.context, ExpandedControlsActivity.class);
                    owner.outer.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message))
                    Toast.makeText(owner.outer.context, message, Toast.LENGTH_SHORT).show();
                return true;
            }
            case 4: {
                // Same flow again, with a CastAdHolder owner providing the Context through outer.
                CastAdHolder owner = (CastAdHolder) this.owner;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient client = (RemoteMediaClient) this.extra;
                CastSessionState session = CastSessionState.getInstance(owner.outer.context);
                MediaQueueItem queueItem = androidx.appcompat.widget.DialogSetupUtils.newQueueItem(mediaInfo, true, 2.0);
                MediaQueueItem[] items = new MediaQueueItem[]{queueItem};
                String message = null;
                if (session.detached && session.getCount() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) return false;
                    client.queueLoad(QueueUtils.appendToQueue(session.queueItems, queueItem), session.getCount(), 0, null);
                } else if (session.getCount() == 0) {
                    client.queueLoad(items, 0, 0, null);
                } else {
                    int afterItemId = session.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(queueItem, afterItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentPosition = session.getPositionByItemId(afterItemId);
                        if (currentPosition == session.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(items, androidx.appcompat.widget.CastQueueUtils.itemIdAfter(currentPosition, 1, session), null);
                        }
                        message = owner.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (item.getItemId() != R.id.action_add_to_queue) return false;
                        client.queueAppendItem(queueItem, null);
                        message = owner.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(owner.outer.context, ExpandedControlsActivity.class);
                    owner.outer.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message))
                    Toast.makeText(owner.outer.context, message, Toast.LENGTH_SHORT).show();
                return true;
            }
            default: {
                // Every kind not matched above lands here and needs a DetailsCatalog owner, whose
                // own context field is used.
                DetailsCatalog owner = (DetailsCatalog) this.owner;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient client = (RemoteMediaClient) this.extra;
                CastSessionState session = CastSessionState.getInstance(owner.context);
                MediaQueueItem queueItem = androidx.appcompat.widget.DialogSetupUtils.newQueueItem(mediaInfo, true, 2.0);
                MediaQueueItem[] items = new MediaQueueItem[]{queueItem};
                String message = null;
                if (session.detached && session.getCount() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) return false;
                    client.queueLoad(QueueUtils.appendToQueue(session.queueItems, queueItem), session.getCount(), 0, null);
                } else if (session.getCount() == 0) {
                    client.queueLoad(items, 0, 0, null);
                } else {
                    int afterItemId = session.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(queueItem, afterItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentPosition = session.getPositionByItemId(afterItemId);
                        if (currentPosition == session.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(items, androidx.appcompat.widget.CastQueueUtils.itemIdAfter(currentPosition, 1, session), null);
                        }
                        message = owner.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (item.getItemId() != R.id.action_add_to_queue) return false;
                        client.queueAppendItem(queueItem, null);
                        message = owner.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(owner.context, ExpandedControlsActivity.class);
                    owner.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) Toast.makeText(owner.context, message, Toast.LENGTH_SHORT).show();
                return true;
            }
        }
    }

    /**
     * Once the reward is earned, the activity resumes from the stored History and Media. Kind is
     * not checked, so this object must be built with the activity, History and Media in that
     * order.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        AnimeDetailsActivity owner = (AnimeDetailsActivity) this.owner;
        History payload = (History) this.payload;
        Media media = (Media) this.extra;
        owner.resumeFromHistory(payload, media);
    }
}
