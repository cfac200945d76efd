/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a host
 * object, a payload and an integer kind, and onClick switches on kind to cast host and payload to
 * the types that branch expects and run its action. Most branches start an activity, open a
 * dialog, or dismiss a dialog or snackbar; others hand work to RxJava schedulers or to the player
 * screen. The caller must pair each kind with matching host and payload types, because a mismatch
 * fails with ClassCastException only when the view is clicked. Any kind outside 0 to 17 falls to
 * the default branch.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.CommentAdapter;
import app.common.AppConstants;
import app.common.AppUtils;
import app.common.DialogHelper;
import app.common.GridSpacingItemDecoration;
import app.common.NetworkUtils;
import app.data.MediaItem2;
import dialogcallbacks.DownloadDialogCallback;
import downloads.AddDownloadDialog;
import downloads.AttachmentAction;
import app.download.DownloadItem2;
import downloads.GenreObserverFactory;
import favourites.FavouriteMoviesAdapter;
import favourites.SeriesDetailsObserver;
import favourites.StreamingMediaAdapter;
import filesystem.FileExplorer;
import filesystem.FileItem;
import app.ui.handlers.AdController;
import app.ui.handlers.ContentLoader;
import app.ui.handlers.DismissDialogClickListener;
import app.ui.handlers.MediaAdapter;
import app.ui.handlers.MediaListAdapter;
import app.ui.handlers.OptionClickListener2;
import dialogs.AlertDialogHelper;
import app.home.DialogConfirmClickListener;
import app.ui.callbacks.DialogCancelClickListener;
import app.ui.callbacks.DialogDismissListener;
import app.ui.callbacks.DismissClickListener;
import app.model.UserProfile;
import app.ads2.CommentsChangedObserver;
import app.player3.VideoPlayerController;
import player.ads.PlayerQualityListener;
import player.ads.SourceAdapter;
import sources.MediaSource2;
import storage.SystemStorage;
import app.transfer.Attachment;

import com.google.android.exoplayer2.analytics.PairedCallbackDispatcher;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.j2_2;
import com.my.target.n0_2;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.lordalix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

/**
 * Shared click listener; {@code kind} selects which action runs on {@code host} and {@code payload}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the onClick branch. Values 0 to 17 have their own case, and every other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Object whose fields or methods the chosen branch uses, such as an activity, view holder or
     * listener; each branch casts it to its own type.
     */
    public final Object host;
    /**
     * Per-click data for the branch, such as a Media, Dialog, Snackbar, Attachment or FileItem;
     * each branch casts it to its own type.
     */
    public final Object payload;

    /**
     * Parameter order is host, payload, kind, which differs from the order the fields are declared
     * in.
     */
    public ClickDispatcher(Object host, Object payload, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Passes host, payload and the clicked view straight to the static n0_2.c; no
                // other work is done here.
                n0_2.c((n0_2) host, (j2_2) payload, view);
                return;
            case 1: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
                Media media = (Media) payload;
                Objects.requireNonNull(activity);
                // Builds an implicit ACTION_SEND share of plain text. The message joins the media
                // title, the app name from settings, a link ending in the media id, and the app
                // URL from settings.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                Bundle bundle = new Bundle();
                bundle.putString(Intent.EXTRA_TEXT, "Assista '" + media.getTitle() + "' disponível no " + activity.settingsManager.getSettings().getAppName() + "  " + Uri.parse("https://share.example/animes/" + media.getId()) + " -  Instale o app pelo Google Play " + Uri.parse(activity.settingsManager.getSettings().getAppUrl()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                activity.startActivity(intent);
                return;
            }
            case 2: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
                Snackbar snackbar = (Snackbar) payload;
                Objects.requireNonNull(activity);
                // The snackbar is dismissed before leaving. The activity is then finished, so the
                // back button from login does not return to this screen.
                snackbar.dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }
            case 3: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
                Dialog dialog = (Dialog) payload;
                Objects.requireNonNull(activity);
                // Opens settings first and then dismisses the dialog. Cases 6, 7, 14 and the
                // default branch follow the same pattern with other hosts.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 4: {
                GenreObserverFactory factory = (GenreObserverFactory) host;
                Attachment attachment = (Attachment) payload;
                GenreObserverFactory.Listener listener = factory.listener;
                // A null listener makes the click a no-op. Otherwise the listener is cast to
                // DownloadDialogCallback, and its dialog is cast to AddDownloadDialog.
                if (listener != null) {
                    AddDownloadDialog dialog = (AddDownloadDialog) ((DownloadDialogCallback) listener).dialog;
                    CompositeDisposable disposables = dialog.disposables;
                    DownloadItem2 item = dialog.downloadItem;
                    Objects.requireNonNull(item);
                    // Reset the target directory when it matches the attachment's path
                    if (attachment.path.equals(item.params.dirPath)) {
                        String lastDir = item.settings.getLastDownloadDir();
                        // Prefers the last used download directory and falls back to the storage
                        // default only when none is stored. For example, with no saved last
                        // directory, dirPath becomes getDefaultDownloadDir().
                        String dir = lastDir == null ? ((SystemStorage) item.storage).getDefaultDownloadDir() : lastDir;
                        item.params.dirPath = dir;
                    }
                    AttachmentAction action = new AttachmentAction(item, attachment);
                    // AttachmentAction runs on the io scheduler. Its subscription is added to the
                    // dialog's CompositeDisposable, so disposing that container also disposes this
                    // work.
                    disposables.add(new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe());
                }
                return;
            }
            case 5: {
                FileManagerAdapter.ViewHolder.ClickListener listener = (FileManagerAdapter.ViewHolder.ClickListener) host;
                FileItem item = (FileItem) payload;
                // A null host ignores the click. A non-null host must be a FileManagerDialog.
                if (listener == null) {
                    return;
                }
                FileManagerDialog dialog = (FileManagerDialog) listener;
                String fileSelected = item.name;
                // ".." moves up one level. The parent directory must be readable, otherwise a
                // SecurityException is raised and turned into permissionDenied(). When the current
                // path is null, nothing happens.
                if (fileSelected.equals("..")) {
                    try {
                        FileExplorer explorer = dialog.explorer;
                        String currentPath = explorer.currentDir.path;
                        if (currentPath != null) {
                            File file = new File(currentPath);
                            if (!file.getParentFile().canRead()) {
                                throw new SecurityException("Permission denied");
                            }
                            explorer.jumpToDir(file.getParent());
                        }
                    } catch (SecurityException e) {
                        dialog.permissionDenied();
                    }
                } else {
                    int type = item.type;
                    // Type 0 is opened as a directory by name. Permission failures map to
                    // permissionDenied(), and I/O errors are logged and then shown through
                    // showError.
                    if (type == 0) {
                        try {
                            dialog.explorer.openDirectory(fileSelected);
                        } catch (SecurityException e) {
                            dialog.permissionDenied();
                        } catch (IOException e) {
                            Log.e("FileManagerDialog", Log.getStackTraceString(e));
                            dialog.showError(e);
                        }
                    } else if (type == 1 && dialog.explorer.config.selectionMode == 0) {
                        // Called before the readability check, so the directory is saved even when
                        // the chosen file then proves unreadable.
                        dialog.saveLastDir();
                        String fileName = item.name;
                        Intent intent = new Intent();
                        Uri data = null;
                        try {
                            String currentPath = dialog.explorer.currentDir.path;
                            // When the current path is null, data stays null, and the dialog still
                            // finishes with RESULT_OK and an intent that carries no Uri.
                            if (currentPath != null) {
                                File file = new File(currentPath, fileName);
                                if (!file.canRead()) {
                                    throw new SecurityException("Permission denied");
                                }
                                data = Uri.fromFile(file);
                            }
                            intent.setData(data);
                        } catch (SecurityException e) {
                            // An unreadable file stops here, without setting a result or finishing
                            // the dialog.
                            dialog.permissionDenied();
                            return;
                        }
                        dialog.setResult(Activity.RESULT_OK, intent);
                        dialog.finish();
                    }
                }
                return;
            }
            case 6: {
                AdController.AdCallback callback = (AdController.AdCallback) host;
                Dialog dialog = (Dialog) payload;
                // Same open-settings-then-dismiss pattern, using the context held by the
                // callback's controller.
                callback.controller.context.startActivity(new Intent(callback.controller.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 7: {
                ContentLoader.EpisodeHolder holder = (ContentLoader.EpisodeHolder) host;
                Dialog dialog = (Dialog) payload;
                // Same pattern, using the context held by the holder's loader.
                holder.loader.context.startActivity(new Intent(holder.loader.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 8: {
                MediaAdapter.MediaViewHolder viewHolder = (MediaAdapter.MediaViewHolder) host;
                Media media = (Media) payload;
                Objects.requireNonNull(viewHolder);
                // Opens AnimeDetailsActivity with the Media under the "movie" extra. Case 9 does
                // the same for MovieDetailsActivity.
                Intent intent = new Intent(viewHolder.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                viewHolder.adapter.context.startActivity(intent);
                return;
            }
            case 9: {
                MediaListAdapter.ItemViewHolder viewHolder = (MediaListAdapter.ItemViewHolder) host;
                Media media = (Media) payload;
                Objects.requireNonNull(viewHolder);
                Intent intent = new Intent(viewHolder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                viewHolder.adapter.context.startActivity(intent);
                return;
            }
            case 10: {
                MovieDetailsActivity activity = (MovieDetailsActivity) host;
                Media media = (Media) payload;
                Objects.requireNonNull(activity);
                // A missing trailer URL shows a toast and returns before the Wi-Fi check.
                if (media.getTrailerUrl() == null) {
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
                    return;
                }
                String trailerLink = media.getTrailerUrl();
                String moviePath = media.getMoviePath();
                String title = media.getOriginalTitle();
                String tempId = media.getTempId();
                // The Wi-Fi gate applies only when the "wifi_check" preference is true (default
                // false). If the device is then not on Wi-Fi, a dialog is shown in place of the
                // trailer.
                if (activity.prefs.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(activity)) {
                    DialogHelper.showWifiDialog(activity);
                    return;
                }
                AppUtils.startTrailer(activity, trailerLink, moviePath, title, activity.appSettings, tempId);
                return;
            }
            case 11: {
                FavouriteMoviesAdapter.MediaViewHolder viewHolder = (FavouriteMoviesAdapter.MediaViewHolder) host;
                Media media = (Media) payload;
                // Fetches the series details on the io scheduler and delivers them on the main
                // thread to a SeriesDetailsObserver built from the view holder.
                viewHolder.adapter.dataSource.getSerieDetails(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeriesDetailsObserver(viewHolder));
                return;
            }
            case 12: {
                StreamingMediaAdapter.MediaViewHolder viewHolder = (StreamingMediaAdapter.MediaViewHolder) host;
                Media media = (Media) payload;
                Objects.requireNonNull(viewHolder);
                // Builds a confirmation dialog for removing the item from watch history. It is not
                // cancelable, so back presses and outside touches do not close it; only its own
                // buttons do.
                Dialog dialog = new Dialog(viewHolder.adapter.context);
                // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) gives a transparent
                // window background.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // The params first copy the window's current attributes. Then gravity BOTTOM and a
                // width and height of -1 (MATCH_PARENT) are set, and the params are applied after
                // show().
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                layoutParams.height = -1;
                TextView name = (TextView) dialog.findViewById(R.id.movietitle);
                TextView overview = (TextView) dialog.findViewById(R.id.text_overview_label);
                name.setText(media.getTitle());
                overview.setText(viewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getTitle() + viewHolder.adapter.context.getString(R.string.from_your_lists));
                // The delete view passes holder, media and dialog to OptionClickListener2 with
                // kind 1. The cancel and close views only dismiss the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new OptionClickListener2(viewHolder, media, dialog, 1));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 13: {
                SourceAdapter.SourceViewHolder viewHolder = (SourceAdapter.SourceViewHolder) host;
                MediaSource2 source = (MediaSource2) payload;
                Objects.requireNonNull(viewHolder);
                // An embed value of 1 opens the link in EmbedActivity. Otherwise, a supported
                // value of 1 resolves the link first, and any other value loads the link directly
                // into the player.
                int type = source.getEmbed();
                if (type == 1) {
                    String urlEmbed = source.getLink();
                    Intent intent = new Intent(viewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", urlEmbed);
                    viewHolder.adapter.context.startActivity(intent);
                } else {
                    int type2 = source.getSupported();
                    if (type2 == 1) {
                        AlertDialogHelper helper = new AlertDialogHelper(viewHolder.adapter.context);
                        // The resolver key is a static field, so only a non-null, non-empty
                        // settings key overwrites it. Otherwise the earlier value stays in place.
                        if (viewHolder.adapter.presenter.getSettings().getResolverKey() != null && !viewHolder.adapter.presenter.getSettings().getResolverKey().isEmpty()) {
                            AlertDialogHelper.resolverKey = viewHolder.adapter.presenter.getSettings().getResolverKey();
                        }
                        String title = AppConstants.RESOLVER_HEADER;
                        AlertDialogHelper.resolverHeader = title;
                        // PlayerQualityListener receives the view holder and source to handle the
                        // resolved result; resolve() starts the lookup for the source link.
                        helper.listener = new PlayerQualityListener(viewHolder, source);
                        helper.resolve(source.getLink());
                    } else {
                        // This branch requires the adapter context to be an EasyPlexMainPlayer
                        // whose player controller is a VideoPlayerController. Every value is read
                        // from that controller.
                        String sourceLink = ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).getVideoSource();
                        String episodeId = ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).getEpisodeId();
                        String movieId = ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).getMovieId();
                        String title = ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).getSubtitleSelectLabel();
                        String type3 = String.valueOf(((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).getVideoUri());
                        String mediaId = ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaId();
                        // The new MediaItem2 copies the current item's ids, title, name, poster,
                        // genre, season, episode, duration, skip, volume and buffer values. It
                        // takes the link and server name from the clicked source, so only the
                        // stream changes.
                        viewHolder.adapter.media = MediaItem2.create(sourceLink, episodeId, title, movieId, mediaId, source.getLink(), type3, null, null, null, null, null, null, null, null, null, ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).getSelectedServerIndex(), source.getServer(), null, ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaName(), ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaPoster(), ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).totalDuration.get(), ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).skipAfterSeconds.get(), ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaGenre(), null, ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).volumeLevel.get(), ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaSeason(), ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaEpisode(), ((VideoPlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerController()).bufferedLevel.get());
                        // The rebuilt item is stored on the adapter and loaded into the player.
                        // The adapter listener, cast to EasyPlexMainPlayer, is then told the
                        // source changed.
                        SourceAdapter sourceAdapter = viewHolder.adapter;
                        ((EasyPlexMainPlayer) sourceAdapter.context).loadMedia(sourceAdapter.media);
                        ((EasyPlexMainPlayer) viewHolder.adapter.listener).onSourceChanged(true);
                    }
                }
                return;
            }
            case 14: {
                Activity activity = (EpisodeDetailsActivity) host;
                Dialog dialog = (Dialog) payload;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 15: {
                SerieDetailsActivity activity = (SerieDetailsActivity) host;
                Media media = (Media) payload;
                // Comments require an access token. Without one, a login prompt snackbar is shown
                // instead.
                if (activity.tokenManager.getToken().getAccessToken() != null) {
                    String movieId = media.getId();
                    // A fresh CommentAdapter is assigned to both activity fields, so both refer to
                    // the same adapter for this dialog.
                    activity.commentAdapter = activity.commentsAdapter = new CommentAdapter();
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    layoutParams.gravity = Gravity.BOTTOM;
                    RecyclerView comments = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    comments.setHasFixedSize(true);
                    comments.setNestedScrollingEnabled(false);
                    comments.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    comments.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0), true));
                    // The adapter listener is a PairedCallbackDispatcher of kind 6, bound to the
                    // activity and the movie id.
                    activity.commentsAdapter.listener = new PairedCallbackDispatcher(activity, movieId, 6);
                    TextView nc = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton ba = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText cm = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout nt = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    // Integer.parseInt throws NumberFormatException if the media id is not
                    // numeric. Loading starts before the observer is attached; LiveData still
                    // delivers its latest value once observing begins.
                    activity.viewModel.loadComments(Integer.parseInt(movieId));
                    CommentsChangedObserver commentsObserver = new CommentsChangedObserver(activity, comments, nt, nc, ba, cm, movieId);
                    activity.viewModel.commentsLiveData.observe(activity, commentsObserver);
                    // Removing the observer on dismiss stops the closed dialog's views from
                    // receiving later comment updates while the activity stays alive.
                    dialog.setOnDismissListener(d -> activity.viewModel.commentsLiveData.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Duration 0 is Snackbar.LENGTH_LONG. The empty text is covered by an inflated
                    // login layout.
                    Snackbar snackbar = Snackbar.make(activity.binding.rootLayout, "", 0);
                    View root = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    // The background is made transparent and the padding is cleared so the custom
                    // layout fills the snackbar. That layout is then added at index 0 of the
                    // snackbar view.
                    snackbar.getView().setBackgroundColor(0);
                    FrameLayout snageb = (Snackbar.SnackbarLayout) snackbar.getView();
                    snageb.setPadding(0, 0, 0, 0);
                    root.findViewById(R.id.tv_undo).setOnClickListener(new UnityAdsListener(activity, snackbar, 11));
                    snageb.addView(root, 0);
                    snackbar.show();
                }
                return;
            }
            case 16: {
                SettingsActivity activity = (SettingsActivity) host;
                UserProfile profile = (UserProfile) payload;
                Objects.requireNonNull(activity);
                // Cancelable confirmation dialog for cancelling a subscription. It is sized to
                // wrap its content (-2) rather than fill the screen.
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_confirm_cancel_subscription);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = -2;
                layoutParams.height = -2;
                // Confirm passes activity, profile and dialog to DialogConfirmClickListener with
                // kind 1; close only dismisses the dialog.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogConfirmClickListener(activity, profile, dialog, 1));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelClickListener(dialog, 12));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 17: {
                StreamingetailsActivity activity = (StreamingetailsActivity) host;
                Media media = (Media) payload;
                // Same Wi-Fi gate as the trailer case, checked before any premium or ad decision.
                if (activity.prefs.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(activity)) {
                    DialogHelper.showWifiDialog(activity);
                } else {
                    // The branches are tried in order. Premium media for a premium user releases
                    // the ad loader and streams. Non-premium media for a free user with ads
                    // enabled loads a rewarded ad. Ads disabled with media premium 0 streams. A
                    // premium user with media premium 0 streams. Anything else shows the premium
                    // dialog; for example, media premium 1 with user premium 0 does.
                    if (media.getPremium() == 1 && activity.authManager.getUserData().getPremium() == 1) {
                        activity.adLoader.release();
                        activity.startStreaming(media);
                    } else if (activity.settingsManager.getSettings().getAdsEnabled() == 1 && media.getPremium() != 1 && activity.authManager.getUserData().getPremium() == 0) {
                        activity.loadRewardedAd(media);
                    } else if (activity.settingsManager.getSettings().getAdsEnabled() == 0 && media.getPremium() == 0) {
                        activity.startStreaming(media);
                    } else if (activity.authManager.getUserData().getPremium() == 1 && media.getPremium() == 0) {
                        activity.startStreaming(media);
                    } else {
                        DialogHelper.showPremiumDialog(activity);
                    }
                }
                return;
            }
            default: {
                // Reached for every kind above 17 or below 0. It expects a StreamingetailsActivity
                // host and a Dialog payload.
                StreamingetailsActivity activity = (StreamingetailsActivity) host;
                Dialog dialog = (Dialog) payload;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
        }
    }
}
