/*
 * Dispatches a click to one of eleven behaviours selected by the integer kind, casting target to
 * the type each branch needs. The branches forward to static helpers, open a user-agent input
 * dialog, clear a browser address field, toggle an expandable comment, leave payment for splash,
 * resume playback, handle Cast queue row clicks, show an about dialog and re-trigger a streaming
 * action. The Cast branch is the largest. It resolves the host from the adapter's item listener
 * and then, depending on the clicked view id, loads, jumps through, toggles or trims the remote
 * queue.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.my.target.d7_2;
import com.my.target.k7;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.lordalix.R;
import com.lordalix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.lordalix.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.lordalix.ui.payment.Payment;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.cast.ExpandedControlsActivity;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.splash.SplashActivity;

import downloads.AddDownloadDialog;
import app.databinding.ExpandableCommentBaseBinding;
import app.ui.callbacks.DialogCloseClickListener;
import timber.log.Timber;
import app.settings.GdprOrLinkClickListener;
import app.settings.PlayerOptionsClickListener;
import streamdetails.StreamingFragment;
import app.player3.VideoPlayerController;
import app.common.AppUtils;
import app.cast.CastSessionState;
import dialogs.DialogEventHandler;
import zf.AnimeDetailsHost;
import zf.QueueListAdapter;

import java.util.List;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 pick explicit branches, and every other value reaches the StreamingFragment
     * default.
     */
    public final int kind;
    public final Object target;

    public MainClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                d7_2.d((d7_2) this.target, view);
                break;
            case 1:
                k7.a((k7) this.target, view);
                break;
            case 2:
                BaseSheetActivity.u((BaseSheetActivity) this.target, view);
                break;
            case 3:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) this.target;
                // isAdded guards getChildFragmentManager, which throws for a fragment not attached
                // to its host.
                if (addDownloadDialog.isAdded()) {
                    FragmentManager childFragmentManager = addDownloadDialog.getChildFragmentManager();
                    // The tag lookup stops a second dialog from opening when the button is clicked
                    // again while one is already showing.
                    if (childFragmentManager.findFragmentByTag("add_user_agent_dialog") == null) {
                        DialogEventHandler userAgentDialog = DialogEventHandler.newInstance(addDownloadDialog.getString(R.string.dialog_add_user_agent_title), (String) null, R.layout.dialog_text_input, addDownloadDialog.getString(R.string.ok), addDownloadDialog.getString(R.string.cancel), (String) null, false);
                        addDownloadDialog.userAgentDialog = userAgentDialog;
                        userAgentDialog.show(childFragmentManager, "add_user_agent_dialog");
                        break;
                    }
                }
                break;
            case 4:
                ObservableField<String> addressText = ((BrowserActivity) this.target).viewModel.addressText;
                if ("" != addressText.get()) {
                    addressText.set("");
                }
                break;
            case 5:
                ExpandableCommentBaseBinding expandableCommentBaseBinding = (ExpandableCommentBaseBinding) this.target;
                ExpandableLayout expandableLayout = expandableCommentBaseBinding.expandableLayout;
                // The layout and the header are toggled separately. Each flips from its own
                // current state with animation, so they stay in step only if they started in step.
                if (expandableLayout.isExpanded()) {
                    expandableLayout.setExpanded(false, true);
                } else {
                    expandableLayout.setExpanded(true, true);
                }
                ExpansionHeader expansionHeader = expandableCommentBaseBinding.expansionHeader;
                expansionHeader.setExpanded(!expansionHeader.expanded, true);
                break;
            case 6:
                Payment payment = (Payment) this.target;
                Objects.requireNonNull(payment);
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            case 7:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                ((VideoPlayerController) easyPlexMainPlayer.getPlayerController()).play();
                easyPlexMainPlayer.controlsOverlay.hide();
                break;
            case 8:
                QueueListAdapter queueListAdapter = (QueueListAdapter) this.target;
                Objects.requireNonNull(queueListAdapter);
                // Logging is skipped when the row carries no queue item tag.
                if (view.getTag(R.string.queue_tag_item) != null) {
                    Timber.d(String.valueOf(((MediaQueueItem) view.getTag(R.string.queue_tag_item)).getItemId()));
                }
                // Without an item listener the click does nothing beyond the log line.
                QueueListAdapter.ItemClickListener itemClickListener = queueListAdapter.itemClickListener;
                if (itemClickListener != null) {
                    // The listener is cast to the scheduling RequestErrorConsumer type, whose
                    // target field holds the AnimeDetailsHost. Any other listener type throws a
                    // ClassCastException here.
                    AnimeDetailsHost animeDetailsHost = (AnimeDetailsHost) ((com.google.android.datatransport.runtime.scheduling.jobscheduling.RequestErrorConsumer) itemClickListener).target;
                    Objects.requireNonNull(animeDetailsHost);
                    int id = view.getId();
                    if (id == R.id.container) {
                        Timber.d("onItemViewClicked() container %s", view.getTag(R.string.queue_tag_item));
                        RemoteMediaClient remoteMediaClient = animeDetailsHost.getRemoteMediaClient();
                        if (remoteMediaClient != null) {
                            MediaQueueItem mediaQueueItem = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                            CastSessionState castSessionState = animeDetailsHost.castState;
                            // When the session state is detached, the whole local queue is
                            // reloaded starting at the clicked item instead of jumping within the
                            // remote queue.
                            if (castSessionState.detached) {
                                Timber.d("Is detached: itemId = %s", Integer.valueOf(mediaQueueItem.getItemId()));
                                // The position of the clicked item within items becomes the start
                                // index for queueLoad.
                                int startIndex = castSessionState.indexOf(mediaQueueItem.getItemId());
                                MediaQueueItem[] queueItems = null;
                                List<MediaQueueItem> list = castSessionState.items;
                                if (!(list == null || list.isEmpty())) {
                                    queueItems = new MediaQueueItem[castSessionState.items.size()];
                                    for (int index = 0; index < castSessionState.items.size(); index++) {
                                        // Each copy has its item id cleared, so the receiver
                                        // assigns fresh ids on load. For example, three stored
                                        // items yield a three-element array.
                                        queueItems[index] = new MediaQueueItem.Builder(castSessionState.items.get(index)).clearItemId().build();
                                    }
                                }
                                // A null or empty items list leaves queueItems null. The call
                                // passes 0 as the repeat mode and null custom data.
                                remoteMediaClient.queueLoad(queueItems, startIndex, 0, null);
                            } else if (castSessionState.getCurrentItemId() != mediaQueueItem.getItemId()) {
                                remoteMediaClient.queueJumpToItem(mediaQueueItem.getItemId(), null);
                            } else if (CastContext.getSharedInstance(animeDetailsHost.getContext().getApplicationContext()).getSessionManager().getCurrentCastSession() != null) {
                                animeDetailsHost.startActivity(new Intent(animeDetailsHost.getActivity(), ExpandedControlsActivity.class));
                            }
                        }
                    } else if (id == R.id.play_pause) {
                        // Toggles play or pause on the remote client obtained from the host.
                        // Nothing happens when no client is available.
                        Timber.d("onItemViewClicked() play-pause %s", view.getTag(R.string.queue_tag_item));
                        RemoteMediaClient remoteMediaClient = animeDetailsHost.getRemoteMediaClient();
                        if (remoteMediaClient != null) {
                            remoteMediaClient.togglePlayback();
                        }
                    } else if (id == R.id.play_upcoming) {
                        // Unlike the container branch, this branch gets the client from the
                        // session state rather than from the host.
                        CastSessionState castSessionState = animeDetailsHost.castState;
                        MediaQueueItem mediaQueueItem = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                        RemoteMediaClient remoteMediaClient = castSessionState.getRemoteMediaClient();
                        if (remoteMediaClient != null) {
                            remoteMediaClient.queueJumpToItem(mediaQueueItem.getItemId(), null);
                        }
                    } else if (id == R.id.stop_upcoming) {
                        CastSessionState castSessionState = animeDetailsHost.castState;
                        MediaQueueItem mediaQueueItem = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                        RemoteMediaClient remoteMediaClient = castSessionState.getRemoteMediaClient();
                        if (remoteMediaClient != null) {
                            // Removes the clicked item and every item after it. With 6 items and
                            // the click at index 2, count is 4 and the ids at indexes 2 to 5 are
                            // removed.
                            int startIndex = castSessionState.indexOf(mediaQueueItem.getItemId());
                            int count = castSessionState.getCount() - startIndex;
                            int[] itemIds = new int[count];
                            for (int index = 0; index < count; index++) {
                                itemIds[index] = castSessionState.items.get(index + startIndex).getItemId();
                            }
                            remoteMediaClient.queueRemoveItems(itemIds, null);
                        }
                    }
                }
                break;
            case 9:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Objects.requireNonNull(settingsActivity);
                // Window feature 1 hides the title bar, and the transparent ColorDrawable lets the
                // layout's own background show.
                Dialog dialog = new Dialog(settingsActivity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ImageView imageView = (ImageView) dialog.findViewById(R.id.logo_aboutus);
                ((TextView) dialog.findViewById(R.id.app_version)).setText(String.format("%s%s", settingsActivity.getString(R.string.version), settingsActivity.settingsManager.getSettings().getVersion()));
                AppUtils.loadLogo(settingsActivity, imageView);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // -2 is WRAP_CONTENT, used for both the width and the height.
                layoutParams.width = -2;
                layoutParams.height = -2;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new PlayerOptionsClickListener(settingsActivity, 2));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 14));
                dialog.findViewById(R.id.app_url).setOnClickListener(new GdprOrLinkClickListener(settingsActivity, 1));
                // The copied attributes with wrap-content sizes are set after show and replace the
                // window's current ones.
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            default:
                StreamingFragment streamingFragment = (StreamingFragment) this.target;
                // observeViewModel is called first, then performClick runs the action button's
                // click listener synchronously.
                streamingFragment.observeViewModel();
                streamingFragment.binding.actionButton.performClick();
                break;
        }
    }
}
