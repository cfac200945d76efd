/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores an
 * action id, a target object and a payload object, and onClick switches on the id. Each branch
 * casts the two objects to the types it expects, such as an adapter view holder, an activity or a
 * catalog entry, paired with the clicked item, a dialog or a snackbar. Most branches open a
 * details, login or settings screen with the item attached under the "movie" extra. Others build a
 * comments dialog or a history-removal dialog, or decide how a live stream plays. Branches can
 * create new instances of this class, as the login snackbar does with id 6, so every id must be
 * paired with matching target and payload types or the casts throw ClassCastException on click.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.analytics.RemovalCallbackDispatcher;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.featureds.Featured;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import app.ui.callbacks.DismissClickListener;
import app.ui.callbacks.DialogDismissListener;
import app.ui.callbacks.DismissClickListener3;

import app.ui.handlers.FeaturedAdapterFactory;
import app.ui.handlers.MediaAdapter;
import app.ui.handlers.MediaAdapter2;
import app.ui.handlers.TopMediaAdapter;
import app.ui.handlers.OptionClickListener2;

import player.ads.LiveTvAdapter;

import app.playback2.DetailsCatalog;

import app.common.AppUtils;
import app.common.DialogHelper;
import app.common.GridSpacingItemDecoration;

import app.comment.CommentAdapter;
import ads.listeners.CommentsObserver;
import streamdetails.StreamingShowAdapter;
import ui.downloads.DownloadAdapter;
import sources.MediaSource2;

import java.util.Objects;

// Shared click listener; actionId selects which handler runs.
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; ids 0 to 11 have their own cases, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int actionId;
    /**
     * Object the branch acts on; its runtime type must match what the chosen branch casts it to.
     */
    public final Object target;
    /**
     * Second object for the branch, usually the clicked item or the dialog or snackbar to close;
     * its required type also depends on actionId.
     */
    public final Object payload;

    /**
     * Stores the three values with no type check, so a wrong pairing only fails when the view is
     * clicked.
     */
    public MultiActionClickListener(Object target, Object payload, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Every case casts target and payload, does its work and returns, so no case falls through
        // to the next.
        switch (actionId) {
            case 0: {
                // Download row click hands the item to the listener; a null listener makes the
                // click do nothing.
                DownloadsAdapter.DownloadItemListener listener = (DownloadsAdapter.DownloadItemListener) this.target;
                DownloadItem item = (DownloadItem) this.payload;
                if (listener != null) {
                    listener.onItemClick(item);
                }
                return;
            }
            case 1: {
                MediaAdapter2.MediaViewHolder holder = (MediaAdapter2.MediaViewHolder) this.target;
                Media media = (Media) this.payload;
                Objects.requireNonNull(holder);


                // Opens the anime details screen with the Media under the "movie" extra, the same
                // key the other details branches use.
                Intent intent = new Intent(holder.owner.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.owner.context.startActivity(intent);
                return;
            }
            case 2: {
                FeaturedAdapterFactory.MediaPresenterView presenterView = (FeaturedAdapterFactory.MediaPresenterView) this.target;
                Featured featured = (Featured) this.payload;
                Objects.requireNonNull(presenterView);
                // A null or empty link falls back to a fixed page; otherwise the featured link
                // opens through an ACTION_VIEW intent, which throws ActivityNotFoundException if
                // no app handles the URI.
                if (featured.getLink() == null || featured.getLink().isEmpty()) {
                    presenterView.owner.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://codecanyon.net/user/example-vendor")));
                } else {
                    presenterView.owner.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(featured.getLink())));
                }

                return;
            }
            case 3: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.target;
                Media media = (Media) this.payload;
                Objects.requireNonNull(holder);
                // Movie rows open the movie details screen.
                Intent intent = new Intent(holder.owner.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);

                holder.owner.context.startActivity(intent);


                return;
            }

            case 4: {
                TopMediaAdapter.MediaViewHolder holder = (TopMediaAdapter.MediaViewHolder) this.target;
                Media media = (Media) this.payload;
                Objects.requireNonNull(holder);


                // Top-list rows open the series details screen.
                Intent intent = new Intent(holder.owner.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);

                holder.owner.context.startActivity(intent);


                return;
            }
            case 5: {
                final MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                final Media media = (Media) this.payload;

                // A non-null access token counts as signed in and shows the comments dialog;
                // otherwise a login snackbar is shown instead.
                if (activity.downloadHelper.getToken().getAccessToken() != null) {

                    String diffDefined = media.getId();
                    // Each open gives the activity a fresh comment adapter, whose listener is then
                    // tied to this media id.
                    activity.settingsItem = new CommentAdapter();
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Window params are copied and changed to fill the screen anchored at the
                    // bottom; they are applied to the window after show().
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.BOTTOM;
                    RecyclerView m = dialog.findViewById(R.id.rv_comments);
                    m.setHasFixedSize(true);
                    m.setNestedScrollingEnabled(false);
                    m.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                    m.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0), true));
                    TextView comment_total = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton add_comment_btn = dialog.findViewById(R.id.add_comment_btn);
                    EditText comment_message = dialog.findViewById(R.id.comment_message);
                    LinearLayout no_comment_found = dialog.findViewById(R.id.no_comment_found);

                    activity.settingsItem.listener = new RemovalCallbackDispatcher(activity, diffDefined, 7);
                    // The id is stored as a string but the fetch takes an int, so a non-numeric id
                    // throws NumberFormatException here, before the dialog is shown.
                    int integer = Integer.parseInt(diffDefined);
                    activity.movieDetailViewModel.fetchComments(integer);
                    // The observer gets the list, empty-state view, count label, send button,
                    // message field and the id.
                    final CommentsObserver commentsObserver = new CommentsObserver(activity, m, no_comment_found, comment_total, add_comment_btn, comment_message, diffDefined);
                    activity.movieDetailViewModel.commentsLiveData.observe(activity, commentsObserver);
                    // Removing the observer on dismiss stops a closed dialog from receiving later
                    // comment updates while the activity keeps living.
                    dialog.setOnDismissListener(d -> activity.movieDetailViewModel.commentsLiveData.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    // The close button gets its own listener (id 9) holding this dialog.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 9));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {

                    // Signed-out path: the duration 0 is Snackbar.LENGTH_LONG, and the empty
                    // default content is covered by an inflated login layout on a transparent,
                    // unpadded background.
                    Snackbar snackbar = Snackbar.make(activity.binding.container, "", 0);
                    View v = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                    com.google.android.material.snackbar.Snackbar.SnackbarLayout snackbarLayout = (com.google.android.material.snackbar.Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    // The login link reuses this class with id 6, passing the snackbar so that
                    // branch can dismiss it.
                    v.findViewById(R.id.tv_undo).setOnClickListener(new MultiActionClickListener(activity, snackbar, 6));
                    snackbarLayout.addView(v, 0);
                    snackbar.show();
                }
                return;
            }
            case 6: {
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                Snackbar snackbar = (Snackbar) this.payload;
                Objects.requireNonNull(activity);


                // Dismisses the snackbar, opens login, then finishes the details activity so Back
                // does not return to it.
                snackbar.dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();

                return;
            }
            case 7: {
                MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) this.target;
                Dialog dialog = (Dialog) this.payload;
                Objects.requireNonNull(activity);

                // Opens settings from the notification launch screen, then dismisses the dialog
                // passed as payload.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();

                return;
            }
            case 8: {
                DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder) this.target;
                MediaSource2 source = (MediaSource2) this.payload;
                Context context = holder.owner.context;
                // Streams the chosen source link using the adapter's media and settings manager.
                AppUtils.startStream(context, source.getLink(), true, holder.owner.media, holder.owner.settingsManager, null, false);

                return;
            }
            case 9: {
                LiveTvAdapter.LiveTvViewHolder holder = (LiveTvAdapter.LiveTvViewHolder) this.target;
                Media media = (Media) this.payload;
                // Mode 1 plays the media's own link and needs it non-empty; any other mode needs a
                // non-empty video list. Both paths then apply the same premium rules but read
                // different ad switches, stream ads here and video ads below.
                if (holder.owner.adConfig.getSettings().getStreamLinkMode() == 1) {

                    if (media.getLink() != null && !media.getLink().isEmpty()) {
                        // Rules are checked in order: premium media with a premium user resets the
                        // player and plays; free media for a user with premium 0 and ads on plays
                        // behind an ad; free media with ads off plays; a premium user on free
                        // media plays; anything else shows the premium-required dialog. Example:
                        // media premium 1 and user premium 0 fail all four tests and reach the
                        // dialog.
                        if (media.getPremium() == 1 && holder.owner.userConfig.getUser().getPremium() == 1) {
                            holder.owner.playbackManager.reset();
                            LiveTvAdapter.startPlayback(holder.owner, media);
                        } else if (holder.owner.adConfig.getSettings().getStreamAdsEnabled() == 1 && media.getPremium() != 1 && holder.owner.userConfig.getUser().getPremium() == 0) {
                            holder.playWithAd(media);
                        } else if (holder.owner.adConfig.getSettings().getStreamAdsEnabled() == 0 && media.getPremium() == 0) {
                            LiveTvAdapter.startPlayback(holder.owner, media);
                        } else if (holder.owner.userConfig.getUser().getPremium() == 1 && media.getPremium() == 0) {
                            LiveTvAdapter.startPlayback(holder.owner, media);
                        } else {


                            DialogHelper.showPremiumRequired(holder.owner.context);
                        }
                    } else {
                        DialogHelper.showNoStreamFound(holder.owner.context);
                    }
                } else {
                    // An empty video list shows the no-stream dialog.
                    if (media.getVideos().isEmpty()) {
                        DialogHelper.showNoStreamFound(holder.owner.context);
                    } else {
                        // Same order of rules as above, with the video-ads switch in place of the
                        // stream-ads one.
                        if (media.getPremium() == 1 && holder.owner.userConfig.getUser().getPremium() == 1) {
                            holder.owner.playbackManager.reset();
                            LiveTvAdapter.startPlayback(holder.owner, media);
                        } else if (holder.owner.adConfig.getSettings().getVideoAdsEnabled() == 1 && media.getPremium() != 1 && holder.owner.userConfig.getUser().getPremium() == 0) {
                            holder.playWithAd(media);
                        } else if (holder.owner.adConfig.getSettings().getVideoAdsEnabled() == 0 && media.getPremium() == 0) {
                            LiveTvAdapter.startPlayback(holder.owner, media);
                        } else if (holder.owner.userConfig.getUser().getPremium() == 1 && media.getPremium() == 0) {
                            LiveTvAdapter.startPlayback(holder.owner, media);
                        } else {
                            DialogHelper.showPremiumRequired(holder.owner.context);
                        }
                    }
                }


                return;
            }
            case 10: {
                StreamingShowAdapter.ShowViewHolder holder = (StreamingShowAdapter.ShowViewHolder) this.target;
                Media media = (Media) this.payload;
                Objects.requireNonNull(holder);


                // Streaming show rows open the streaming details screen.
                Intent intent = new Intent(holder.owner.context, StreamingetailsActivity.class);
                intent.putExtra("movie", media);

                holder.owner.context.startActivity(intent);

                return;

            }
            case 11: {
                DetailsCatalog.DetailsCatalogEntry entry = (DetailsCatalog.DetailsCatalogEntry) this.target;
                History history = (History) this.payload;
                Objects.requireNonNull(entry);
                // Builds a confirmation dialog for removing this history entry, sized and placed
                // like the comments dialog.
                final Dialog dialog = new Dialog(entry.owner.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView title = dialog.findViewById(R.id.movietitle);
                TextView sub_title = dialog.findViewById(R.id.text_overview_label);
                String diffDefined = history.streamUrl;
                // Values "1" and "anime" prefix the series name, so series "Show" and title "Ep 2"
                // give "Show : Ep 2"; other values show the title alone, and a null value throws
                // NullPointerException.
                if (Objects.requireNonNull(diffDefined).equals("1") || diffDefined.equals("anime")) {
                    title.setText(history.seriesName + " : " + history.getTitle());
                } else {
                    title.setText(history.getTitle());
                }

                // The prompt joins the question, a space, the title and the trailing string with
                // no space before it, so any separator must come from the from_history resource.
                sub_title.setText(entry.owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + history.getTitle() + entry.owner.context.getString(R.string.from_history));


                // Delete hands entry, item and dialog to a separate listener (id 3); cancel and
                // close each get a dismiss listener holding this dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new OptionClickListener2(entry, history, dialog, 3));

                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog, 13));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(lp);

                return;
            }
            default: {
                // Fallback for any unlisted id: expects a catalog entry and a dialog, opens
                // settings, then dismisses the dialog.
                DetailsCatalog.DetailsCatalogEntry entry = (DetailsCatalog.DetailsCatalogEntry) this.target;
                Dialog dialog = (Dialog) this.payload;
                entry.owner.context.startActivity(new Intent(entry.owner.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
        }
    }
}
