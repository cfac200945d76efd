/*
 * Multi-purpose callback whose behaviour is picked by actionType, with three untyped arguments
 * cast per case. As a popup-menu listener it adds one MediaInfo to the remote Cast queue. Case 2
 * takes a Context, case 3 a MediaPresenterView, case 4 a CastAdHolder and every other value an
 * EpisodeDetailsActivity, each together with the MediaInfo and a RemoteMediaClient. All four
 * branches share one algorithm: read CastSessionState for the cached queue, choose load, insert or
 * append by the clicked item, open ExpandedControlsActivity for play now, and toast queue
 * additions. SchedulerTask builds one with actionType 0 from a scheduler, a transport context and
 * an event, the types execute casts to.
 */
package app.media3;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.CastQueueUtils;
import androidx.appcompat.widget.DialogSetupUtils;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lordalix.R;
import com.lordalix.ui.player.cast.ExpandedControlsActivity;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;

import app.cast.CastSessionState;
import app.playback.HistoryWatcher;
import app.ui.handlers.FeaturedAdapterFactory;
import app.queue.QueueUtils;

public final class CastActionHandler implements SynchronizationGuard.CriticalSection, ListenerSet.Event, PopupMenu.OnMenuItemClickListener {
    /**
     * The real types of these arguments depend on actionType and on which interface method runs; a
     * mismatch surfaces as a ClassCastException at the cast.
     */
    public final Object argOne;
    public final Object argTwo;
    public final Object argThree;
    public final int actionType;
    public CastActionHandler(Object argOne, Object argTwo, Object argThree, int actionType) {
        this.actionType = actionType;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argThree = argThree;
    }
    @Override
    public Object execute() {
        // Casts the three arguments to scheduler, transport context and event, and returns null as
        // the section's result.
        DefaultScheduler scheduler = (DefaultScheduler) this.argOne;
        TransportContext transportContext = (TransportContext) this.argTwo;
        EventInternal event = (EventInternal) this.argThree;
        return null;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        MediaInfo mediaInfo;
        // A single-element array, used by queueLoad on an empty queue and by queueInsertItems for
        // play next.
        MediaQueueItem[] items;
        CastSessionState mCastSession;
        String message = null;
        int currentItemId;
        int position;

        // Cases 2, 3 and 4 and the default differ only in how the Context is reached and how the
        // queue item is built; keep them in step when changing one.
        switch (actionType) {
            case 2:
                Context context = (Context) this.argOne;
                mediaInfo = (MediaInfo) this.argTwo;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.argThree;
                mCastSession = CastSessionState.getInstance(context);
                // Only this case builds the item directly with autoplay on; the other cases go
                // through DialogSetupUtils.newQueueItem.
                MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
                items = new MediaQueueItem[]{mediaQueueItem};
                // True when no reload is pending or the cached queue is empty. A pending reload
                // with queued items takes the else branch, which reloads the whole queue.
                if (!mCastSession.needsReload || !(mCastSession.getCount() > 0)) {
                    if (mCastSession.getCount() == 0) {
                        // On an empty queue the single item loads at index 0 whichever menu item
                        // was chosen, and no toast follows because message stays null.
                        remoteMediaClient.queueLoad(items, 0, 0, null);
                    } else {
                        // Id of the item now playing, which anchors both play now and play next.
                        currentItemId = mCastSession.getCurrentItemId();
                        if (item.getItemId() == R.id.action_play_now) {
                            // Inserts the new item before the current one and starts playing it.
                            remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
                        } else if (item.getItemId() == R.id.action_play_next) {
                            position = mCastSession.indexOf(currentItemId);
                            // When the current item is last, appending equals playing next. For
                            // example, with 4 cached items and the current one at index 3, the
                            // item is appended.
                            if (position == mCastSession.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                            } else {
                                // Otherwise the item is inserted before the id that
                                // CastQueueUtils.itemIdAfter returns for the current position with
                                // offset 1.
                                remoteMediaClient.queueInsertItems(items, CastQueueUtils.itemIdAfter(position, 1, mCastSession), null);
                            }
                            message = context.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            if (item.getItemId() != R.id.action_add_to_queue) {
                                // Returning false leaves an unknown menu item unhandled before any
                                // queue call is made.
                                return false;
                            }
                            // Add to queue always appends at the end, wherever the current item
                            // is.
                            remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                            message = context.getString(R.string.queue_item_added_to_queue);
                        }
                    }
                } else {
                    // While a reload is pending, only play now and add to queue are accepted; play
                    // next returns false here.
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    // Reloads the cached items plus the new one, starting at index getCount(), the
                    // first index after the previously cached items. With 3 cached items, playback
                    // starts at index 3.
                    remoteMediaClient.queueLoad(QueueUtils.appendToQueue(mCastSession.queueItems, mediaQueueItem), mCastSession.getCount(), 0, null);
                }
                // Play now also opens the expanded controls, on every path including the
                // empty-queue and reload paths.
                if (item.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }

                // Only play next and add to queue on a non-empty queue without a pending reload
                // set message, so only they show a toast.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                // True tells the popup menu that the click was consumed.
                return true;
            case 3:
                FeaturedAdapterFactory.MediaPresenterView presenterView = (FeaturedAdapterFactory.MediaPresenterView) this.argOne;
                mediaInfo = (MediaInfo) this.argTwo;
                RemoteMediaClient presenterClient = (RemoteMediaClient) this.argThree;
                // Same flow as case 2, with the Context taken from the presenter view's owner.
                mCastSession = CastSessionState.getInstance(presenterView.owner.context);
                MediaQueueItem mediaQueueItem1 = DialogSetupUtils.newQueueItem(mediaInfo, true, 2.0);
                items = new MediaQueueItem[]{mediaQueueItem1};

                // As in case 2, the else branch covers a pending reload with a non-empty cached
                // queue.
                if (!mCastSession.needsReload || !(mCastSession.getCount() > 0)) {
                    if (mCastSession.getCount() == 0) {
                        presenterClient.queueLoad(items, 0, 0, null);
                    } else {
                        currentItemId = mCastSession.getCurrentItemId();
                        if (item.getItemId() == R.id.action_play_now) {
                            presenterClient.queueInsertAndPlayItem(mediaQueueItem1, currentItemId, null);
                        } else if (item.getItemId() == R.id.action_play_next) {
                            // Play next appends when the current item is last in the cached queue,
                            // and otherwise inserts before the id from CastQueueUtils.itemIdAfter.
                            position = mCastSession.indexOf(currentItemId);
                            if (position == mCastSession.getCount() - 1) {
                                presenterClient.queueAppendItem(mediaQueueItem1, null);
                            } else {
                                presenterClient.queueInsertItems(items, CastQueueUtils.itemIdAfter(position, 1, mCastSession), null);
                            }
                            message = presenterView.owner.context.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            if (item.getItemId() != R.id.action_add_to_queue) {
                                return false;
                            }
                            presenterClient.queueAppendItem(mediaQueueItem1, null);
                            message = presenterView.owner.context.getString(R.string.queue_item_added_to_queue);
                        }
                    }
                } else {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    // Playback restarts from index getCount(), just past the previously cached
                    // items.
                    presenterClient.queueLoad(QueueUtils.appendToQueue(mCastSession.queueItems, mediaQueueItem1), mCastSession.getCount(), 0, null);
                }
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(presenterView.owner.context, ExpandedControlsActivity.class);
                    presenterView.owner.context.startActivity(intent);
                }

                // The toast uses the owner's context and shows only when message was set above.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(presenterView.owner.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            case 4:
                HistoryWatcher.CastAdHolder adHolder = (HistoryWatcher.CastAdHolder) this.argOne;
                mediaInfo = (MediaInfo) this.argTwo;
                RemoteMediaClient holderClient = (RemoteMediaClient) this.argThree;
                // Same flow again, using the ad holder's owner context.
                mCastSession = CastSessionState.getInstance(adHolder.owner.context);
                MediaQueueItem mediaQueueItem2 = DialogSetupUtils.newQueueItem(mediaInfo, true, 2.0);
                items = new MediaQueueItem[]{mediaQueueItem2};

                // Branch choice matches case 2: reload only when one is pending and the cached
                // queue has items.
                if (!mCastSession.needsReload || !(mCastSession.getCount() > 0)) {
                    if (mCastSession.getCount() == 0) {
                        holderClient.queueLoad(items, 0, 0, null);
                    } else {
                        currentItemId = mCastSession.getCurrentItemId();
                        if (item.getItemId() == R.id.action_play_now) {
                            holderClient.queueInsertAndPlayItem(mediaQueueItem2, currentItemId, null);
                        } else if (item.getItemId() == R.id.action_play_next) {
                            position = mCastSession.indexOf(currentItemId);
                            if (position == mCastSession.getCount() - 1) {
                                holderClient.queueAppendItem(mediaQueueItem2, null);
                            } else {
                                holderClient.queueInsertItems(items, CastQueueUtils.itemIdAfter(position, 1, mCastSession), null);
                            }
                            message = adHolder.owner.context.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            // Any menu item other than the three known ids returns false here.
                            if (item.getItemId() != R.id.action_add_to_queue) {
                                return false;
                            }
                            holderClient.queueAppendItem(mediaQueueItem2, null);
                            message = adHolder.owner.context.getString(R.string.queue_item_added_to_queue);
                        }
                    }
                } else {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    holderClient.queueLoad(QueueUtils.appendToQueue(mCastSession.queueItems, mediaQueueItem2), mCastSession.getCount(), 0, null);
                }
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(adHolder.owner.context, ExpandedControlsActivity.class);
                    adHolder.owner.context.startActivity(intent);
                }

                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(adHolder.owner.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            default:
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.argOne;
                mediaInfo = (MediaInfo) this.argTwo;
                RemoteMediaClient mCastRemoteMediaClient = (RemoteMediaClient) this.argThree;
                // Fallback for every other actionType: the activity itself serves as the Context.
                mCastSession = CastSessionState.getInstance(activity);
                MediaQueueItem mediaQueueItem3 = DialogSetupUtils.newQueueItem(mediaInfo, true, 2.0);
                items = new MediaQueueItem[]{mediaQueueItem3};

                // The same load, insert or reload choice as the other cases.
                if (!mCastSession.needsReload || !(mCastSession.getCount() > 0)) {
                    if (mCastSession.getCount() == 0) {
                        mCastRemoteMediaClient.queueLoad(items, 0, 0, null);
                    } else {
                        currentItemId = mCastSession.getCurrentItemId();
                        if (item.getItemId() == R.id.action_play_now) {
                            mCastRemoteMediaClient.queueInsertAndPlayItem(mediaQueueItem3, currentItemId, null);
                        } else if (item.getItemId() == R.id.action_play_next) {
                            position = mCastSession.indexOf(currentItemId);
                            if (position == mCastSession.getCount() - 1) {
                                mCastRemoteMediaClient.queueAppendItem(mediaQueueItem3, null);
                            } else {
                                // Inserted before the id that CastQueueUtils.itemIdAfter gives for
                                // position and offset 1.
                                mCastRemoteMediaClient.queueInsertItems(items, CastQueueUtils.itemIdAfter(position, 1, mCastSession), null);
                            }
                            message = activity.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            if (item.getItemId() != R.id.action_add_to_queue) {
                                return false;
                            }
                            mCastRemoteMediaClient.queueAppendItem(mediaQueueItem3, null);
                            message = activity.getString(R.string.queue_item_added_to_queue);
                        }
                    }
                } else {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    mCastRemoteMediaClient.queueLoad(QueueUtils.appendToQueue(mCastSession.queueItems, mediaQueueItem3), mCastSession.getCount(), 0, null);
                }
                // Play now opens ExpandedControlsActivity from the activity itself.
                if (item.getItemId() == R.id.action_play_now) {
                    activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
                }

                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                return true;
        }
    }

    @Override
    public void invoke(Object listener) {
    }
}
