/*
 * Handles clicks for many screens through one listener: the constructor stores a target object, a
 * data object and an integer kind, and onClick casts target and data to the types that kind
 * expects and runs the matching action. An action either opens a screen with an Intent, hands the
 * item to a callback, or builds a full-screen, bottom-anchored Dialog whose buttons get further
 * listeners. Several kinds share one gating ladder. In it, the item's premium flag, the user's
 * premium flag and app settings (webview, watch-ads-to-unlock, separate download, download mode)
 * decide the outcome. The item plays or downloads directly, an ad, countdown or subscribe dialog
 * opens, or the premium-required dialog is shown.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickDispatcher;
import app.clicks.DownloadListAdapter;
import app.common.AppUtils;
import app.common.DialogHelper;
import app.genres.GridSetupObserver;
import app.genres.NetworksAdapter;
import app.genres.PagedSourceFactory;
import app.playback2.AdCountdownTimer;
import app.playback2.DetailsCatalog;
import app.ui.callbacks.ActionClickListener7;
import app.ui.callbacks.DialogCancelClickListener;
import app.ui.callbacks.DialogDismissListener2;
import app.ui.callbacks.DismissClickListener3;
import app.ui.callbacks.DismissDialogClickListener;
import app.ui.callbacks.RewardedAdClickListener2;
import app.ui.callbacks.RewardedAdClickListener3;
import app.ui.handlers.AdActionClickListener;
import app.ui.handlers.AdController;
import app.ui.handlers.AdCountdownTimer2;
import app.ui.handlers.GenreMoviesAdapter;
import app.ui.handlers.MediaAdapter;
import app.ui.handlers.TopMediaAdapter;
import app.ui.networks.NetworkAdapter;
import favourites.AnimesAdapter;
import player.ads.LiveTvAdapter;
import ads.listeners.WebViewCountdownTimer;
import social.CreditsSocialIds;
import util.PermissionHelper;

import com.lordalix.R;
import com.lordalix.data.local.entity.Animes;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.data.model.networks.Network;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.casts.CastDetailsActivity;
import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

// Click listener shared by several screens; kind selects which action runs on target with data.
final public class ActionClickListener implements View.OnClickListener {

    /**
     * target is the screen, view holder or callback the action runs on, and data is the item or
     * dialog it acts on. Their real types depend on kind and are checked only by the casts in
     * onClick.
     */
    public final Object target, data;
    public final int kind;

    /**
     * Stores the three values without checks, so a target or data of the wrong type for kind is
     * only detected when the view is clicked, as a ClassCastException.
     */
    public ActionClickListener(Object target, Object data, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v)
    {
        // Kinds 0 to 12 each pick a specific case. Any other value, negative or larger, falls to
        // default and treats target and data as a history entry.
        switch (this.kind) {
            case 0:
                CastDetailsActivity target = (CastDetailsActivity) this.target;
                CreditsSocialIds data = (CreditsSocialIds) this.data;
                // Without a social id the user gets a short toast (duration 0 is
                // Toast.LENGTH_SHORT) instead of a browser Intent.
                if (data.getFacebookId() != null) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/" + data.getFacebookId()));
                    target.startActivity(intent);
                } else {
                    Toast.makeText(target, "No Facebook Found", 0).show();
                }
                break;
            case 1:
                DownloadListAdapter.DownloadActionHandler downloadActionHandler = (DownloadListAdapter.DownloadActionHandler) this.target;
                // A null handler makes the click do nothing.
                if (downloadActionHandler != null) {
                    downloadActionHandler.onItemClick((DownloadItem) this.data);
                    break;
                }
                break;
            case 2:
                AdController.AdCallback adCallback = (AdController.AdCallback) this.target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.data;
                // Branches are tried in order and the first match wins. An empty link stops here
                // with the no-stream dialog; getLink() must not be null, because isEmpty is called
                // on it directly.
                if (latestEpisodes.getLink().isEmpty()) {
                    DialogHelper.showNoStream(adCallback.adController.context);
                } else if (latestEpisodes.getPremium().intValue() == 1 && adCallback.adController.userSession.getUser().getPremium().intValue() == 1) {
                    adCallback.adController.interstitialHelper.load();
                    adCallback.playEpisode(latestEpisodes);
                } else if (adCallback.adController.appSettings.getSettings().getEnableWebview() == 1) {
                    Dialog onCreateDialog11 = new Dialog(adCallback.adController.context);
                    // Feature 1 is Window.FEATURE_NO_TITLE and ColorDrawable(0) is a transparent
                    // background, so only the layout's own shapes show.
                    onCreateDialog11.requestWindowFeature(1);
                    onCreateDialog11.setContentView(R.layout.episode_webview);
                    onCreateDialog11.setCancelable(false);
                    onCreateDialog11.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // copyFrom starts from the window's current attributes, so only gravity and
                    // size change: 80 is Gravity.BOTTOM and -1 is MATCH_PARENT in both directions.
                    layoutParams.copyFrom(onCreateDialog11.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // The started timer is kept in adController.countDownTimer, replacing any
                    // earlier one, and is given the dialog and the episode.
                    adCallback.adController.countDownTimer = new AdCountdownTimer2(adCallback, 10000, 1000L, onCreateDialog11, latestEpisodes).start();
                    onCreateDialog11.show();
                    // The size and gravity prepared above reach the window only here, after
                    // show().
                    onCreateDialog11.getWindow().setAttributes(layoutParams);
                } else if (adCallback.adController.appSettings.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes.getPremium().intValue() != 1 && adCallback.adController.userSession.getUser().getPremium().intValue() == 0) {
                    Dialog onCreateDialog2 = new Dialog(adCallback.adController.context);
                    onCreateDialog2.requestWindowFeature(1);
                    onCreateDialog2.setContentView(R.layout.dialog_subscribe);
                    onCreateDialog2.setCancelable(false);
                    onCreateDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(onCreateDialog2.getWindow().getAttributes());
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    onCreateDialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdActionClickListener(adCallback, latestEpisodes, onCreateDialog2, 0));
                    onCreateDialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(adCallback, onCreateDialog2, 6));
                    onCreateDialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(onCreateDialog2, 6));
                    onCreateDialog2.show();
                    onCreateDialog2.getWindow().setAttributes(layoutParams2);
                } else if (adCallback.adController.appSettings.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                    adCallback.playEpisode(latestEpisodes);
                } else if (adCallback.adController.userSession.getUser().getPremium().intValue() == 1 && latestEpisodes.getPremium().intValue() == 0) {
                    adCallback.playEpisode(latestEpisodes);
                } else {
                    DialogHelper.showPremiumRequired(adCallback.adController.context);
                }
                break;
            case 3:
                MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) this.target;
                Media media = (Media) this.data;
                // The series details screen is started from the adapter's context with the whole
                // Media as the "movie" extra, which needs Media to be Parcelable or Serializable
                // for putExtra.
                Intent intent2 = new Intent(mediaViewHolder.adapter.context, SerieDetailsActivity.class);
                intent2.putExtra("movie", media);
                mediaViewHolder.adapter.context.startActivity(intent2);
                break;
            case 4:
                TopMediaAdapter.MediaViewHolder mediaViewHolder2 = (TopMediaAdapter.MediaViewHolder) this.target;
                Media media2 = (Media) this.data;
                // Same as case 3 but opens the anime details screen.
                Intent intent3 = new Intent(mediaViewHolder2.adapter.context, AnimeDetailsActivity.class);
                intent3.putExtra("movie", media2);
                mediaViewHolder2.adapter.context.startActivity(intent3);
                break;
            case 5:
                NetworksAdapter.NetworkViewHolder networkViewHolder = (NetworksAdapter.NetworkViewHolder) this.target;
                Network network = (Network) this.data;
                NetworksAdapter networksAdapter = networkViewHolder.adapter;
                // Each click replaces the adapter's itemAdapter with a fresh GenreMoviesAdapter
                // sized by spanCount before the dialog is built.
                networksAdapter.itemAdapter = new GenreMoviesAdapter(networksAdapter.context, networksAdapter.spanCount);
                Dialog onCreateDialog3 = new Dialog(networkViewHolder.adapter.context);
                onCreateDialog3.requestWindowFeature(1);
                onCreateDialog3.setContentView(R.layout.dialog_movies_by_genres);
                onCreateDialog3.setCancelable(false);
                onCreateDialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                layoutParams3.copyFrom(onCreateDialog3.getWindow().getAttributes());
                layoutParams3.gravity = 80;
                layoutParams3.width = -1;
                layoutParams3.height = -1;
                RecyclerView recyclerView = (RecyclerView) onCreateDialog3.findViewById(R.id.rv_movies_genres);
                ((TextView) onCreateDialog3.findViewById(R.id.movietitle)).setText(network.getName());
                // Setting selectedName to the id as a string drives the switchMap:
                // PagedSourceFactory builds the paged list for that value, and each later setValue
                // switches the source. setValue needs the main thread, which onClick runs on.
                networkViewHolder.adapter.selectedName.setValue(String.valueOf(network.getId()));
                // The adapter's context must be a BaseActivity or this cast throws. The observer
                // is tied to that activity's lifecycle and removed when the dialog is dismissed.
                LiveData networkMovies = Transformations.switchMap(networkViewHolder.adapter.selectedName, new PagedSourceFactory(networkViewHolder.adapter, 0));
                // Mode 0 is passed both here and to PagedSourceFactory for the NetworksAdapter
                // path; case 8 passes 1 to both.
                GridSetupObserver gridSetupObserver = new GridSetupObserver(networkViewHolder, recyclerView, 0);
                networkMovies.observe((BaseActivity) networkViewHolder.adapter.context, gridSetupObserver);
                onCreateDialog3.setOnDismissListener(d -> networkMovies.removeObserver(gridSetupObserver));
                onCreateDialog3.show();
                onCreateDialog3.getWindow().setAttributes(layoutParams3);
                onCreateDialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(onCreateDialog3, 9));
                onCreateDialog3.show();
                onCreateDialog3.getWindow().setAttributes(layoutParams3);
                break;
            case 6:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                Media media3 = (Media) this.data;
                // Checks run in a fixed order: downloads switched off, then the storage
                // permission, then which link list to use, then downloadMode.
                if (movieDetailsActivity.appSettings.getSettings().getEnableDownload() == 0) {
                    DialogHelper.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.download_disabled));
                } else if (ContextCompat.checkSelfPermission(movieDetailsActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    PermissionHelper.requestPermissions(movieDetailsActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                } else if (movieDetailsActivity.appSettings.getSettings().getSeparateDownload() == 1) {
                    if (media3.getDownloads() == null || media3.getDownloads().isEmpty()) {
                        DialogHelper.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                    } else {
                        String downloadMode = movieDetailsActivity.appSettings.getSettings().getDownloadMode();
                        // downloadMode is compared by exact string, spellings as they stand. A
                        // value matching none of the three does nothing.
                        if ("Free".equals(downloadMode)) {
                            movieDetailsActivity.startDownload(media3);
                        } else if ("PremuimOnly".equals(downloadMode)) {
                            // Both inner branches need a premium user and differ only in the
                            // item's flag. So a premium user downloads an item flagged 0 or 1
                            // after an interstitial load starts, while anyone else, or another
                            // flag value, gets the premium-required dialog.
                            if (media3.getPremium() == 1 && movieDetailsActivity.sessionStore.getUser().getPremium().intValue() == 1) {
                                movieDetailsActivity.interstitialHelper.load();
                                movieDetailsActivity.startDownload(media3);
                            } else if (media3.getPremium() == 0 && movieDetailsActivity.sessionStore.getUser().getPremium().intValue() == 1) {
                                movieDetailsActivity.interstitialHelper.load();
                                movieDetailsActivity.startDownload(media3);
                            } else {
                                DialogHelper.showPremiumRequired(movieDetailsActivity);
                            }
                        } else if ("WithAdsUnlock".equals(downloadMode)) {
                            if (media3.getPremium() == 1 && movieDetailsActivity.sessionStore.getUser().getPremium().intValue() == 1) {
                                movieDetailsActivity.interstitialHelper.load();
                                movieDetailsActivity.startDownload(media3);
                            } else if (media3.getPremium() == 0 && movieDetailsActivity.sessionStore.getUser().getPremium().intValue() == 1) {
                                movieDetailsActivity.interstitialHelper.load();
                                movieDetailsActivity.startDownload(media3);
                            } else if (movieDetailsActivity.appSettings.getSettings().getEnableWebview() == 1) {
                                Dialog dialog = new Dialog(movieDetailsActivity);
                                dialog.requestWindowFeature(1);
                                dialog.setContentView(R.layout.episode_webview);
                                dialog.setCancelable(false);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                WindowManager.LayoutParams layoutParams4 = new WindowManager.LayoutParams();
                                layoutParams4.copyFrom(dialog.getWindow().getAttributes());
                                layoutParams4.gravity = 80;
                                layoutParams4.width = -1;
                                layoutParams4.height = -1;
                                // The started timer is stored in the activity's countDownTimer
                                // field, replacing any earlier one.
                                movieDetailsActivity.countDownTimer = new WebViewCountdownTimer(movieDetailsActivity, 10000, 1000L, dialog, media3).start();
                                dialog.show();
                                dialog.getWindow().setAttributes(layoutParams4);
                            } else {
                                movieDetailsActivity.watchAdsToDownload(media3, false);
                            }
                        }
                    }
                } else if (media3.getVideos() == null || media3.getVideos().isEmpty()) {
                    DialogHelper.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                } else {
                    String downloadMode2 = movieDetailsActivity.appSettings.getSettings().getDownloadMode();
                    if ("Free".equals(downloadMode2)) {
                        movieDetailsActivity.startDownload(media3);
                    } else if ("PremuimOnly".equals(downloadMode2)) {
                        if (media3.getPremium() == 1 && movieDetailsActivity.sessionStore.getUser().getPremium().intValue() == 1) {
                            movieDetailsActivity.interstitialHelper.load();
                            movieDetailsActivity.startDownload(media3);
                        } else if (media3.getPremium() == 0 && movieDetailsActivity.sessionStore.getUser().getPremium().intValue() == 1) {
                            movieDetailsActivity.interstitialHelper.load();
                            movieDetailsActivity.startDownload(media3);
                        } else {
                            DialogHelper.showPremiumRequired(movieDetailsActivity);
                        }
                    } else if ("WithAdsUnlock".equals(downloadMode2)) {
                        // Unlike the separate-download branch, this one has no webview dialog, and
                        // it also sends a premium user with an item flagged 0 to
                        // watchAdsToDownload. Only flag 1 with a premium user downloads directly.
                        if (media3.getPremium() == 1 && movieDetailsActivity.sessionStore.getUser().getPremium().intValue() == 1) {
                            movieDetailsActivity.interstitialHelper.load();
                            movieDetailsActivity.startDownload(media3);
                        } else {
                            movieDetailsActivity.watchAdsToDownload(media3, false);
                        }
                    }
                }
                break;
            case 7:
                AnimesAdapter.AnimesViewHolder animesViewHolder = (AnimesAdapter.AnimesViewHolder) this.target;
                Animes animes = (Animes) this.data;
                Dialog dialog2 = new Dialog(animesViewHolder.adapter.context);
                dialog2.requestWindowFeature(1);
                // A confirmation dialog for removing this entry from the watching history.
                dialog2.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog2.setCancelable(false);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams5 = new WindowManager.LayoutParams();
                layoutParams5.copyFrom(dialog2.getWindow().getAttributes());
                layoutParams5.gravity = 80;
                layoutParams5.width = -1;
                layoutParams5.height = -1;
                TextView textView = (TextView) dialog2.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog2.findViewById(R.id.text_overview_label);
                textView.setText(animes.getName());
                // The message is the first string, a space, the name, then the second string with
                // no space added before it.
                textView2.setText(animesViewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + animes.getName() + animesViewHolder.adapter.context.getString(R.string.from_your_history));
                // The delete button uses app.dialogs.actions.ActionClickListener with kind 4, a
                // different class with the same simple name, hence the full name. It receives the
                // view holder, the item and this dialog.
                dialog2.findViewById(R.id.view_delete_from_history).setOnClickListener(new app.dialogs.actions.ActionClickListener(animesViewHolder, animes, dialog2, 4));
                dialog2.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener3(dialog2, 10));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams5);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog2, 7));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams5);
                break;
            case 8:
                NetworkAdapter.NetworkViewHolder networkViewHolder2 = (NetworkAdapter.NetworkViewHolder) this.target;
                Network network2 = (Network) this.data;
                NetworkAdapter networkAdapter = networkViewHolder2.adapter;
                // Mirrors case 5 for NetworkAdapter: the fresh GenreMoviesAdapter goes into its
                // binding field, the id goes into selectedTitle, and both PagedSourceFactory and
                // GridSetupObserver get mode 1.
                networkAdapter.binding = new GenreMoviesAdapter(networkAdapter.context, networkAdapter.spanCount);
                Dialog onCreateDialog32 = new Dialog(networkViewHolder2.adapter.context);
                onCreateDialog32.requestWindowFeature(1);
                onCreateDialog32.setContentView(R.layout.dialog_movies_by_genres);
                onCreateDialog32.setCancelable(false);
                onCreateDialog32.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams6 = new WindowManager.LayoutParams();
                layoutParams6.copyFrom(onCreateDialog32.getWindow().getAttributes());
                layoutParams6.gravity = 80;
                layoutParams6.width = -1;
                layoutParams6.height = -1;
                RecyclerView recyclerView2 = (RecyclerView) onCreateDialog32.findViewById(R.id.rv_movies_genres);
                ((TextView) onCreateDialog32.findViewById(R.id.movietitle)).setText(network2.getName());
                networkViewHolder2.adapter.selectedTitle.setValue(String.valueOf(network2.getId()));
                LiveData networkMovies2 = Transformations.switchMap(networkViewHolder2.adapter.selectedTitle, new PagedSourceFactory(networkViewHolder2.adapter, 1));
                GridSetupObserver gridSetupObserver2 = new GridSetupObserver(networkViewHolder2, recyclerView2, 1);
                // The same BaseActivity cast and observer removal on dismiss as in case 5 apply
                // here.
                networkMovies2.observe((BaseActivity) networkViewHolder2.adapter.context, gridSetupObserver2);
                onCreateDialog32.setOnDismissListener(d -> networkMovies2.removeObserver(gridSetupObserver2));
                onCreateDialog32.show();
                onCreateDialog32.getWindow().setAttributes(layoutParams6);
                onCreateDialog32.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(onCreateDialog32, 10));
                onCreateDialog32.show();
                onCreateDialog32.getWindow().setAttributes(layoutParams6);
                break;
            case 9:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                Dialog dialog3 = (Dialog) this.data;
                // Settings opens first, then the dialog passed as data is dismissed.
                easyPlexMainPlayer.startActivity(new Intent(easyPlexMainPlayer, SettingsActivity.class));
                dialog3.dismiss();
                break;
            case 10:
                LiveTvAdapter.LiveTvViewHolder liveTvViewHolder = (LiveTvAdapter.LiveTvViewHolder) this.target;
                Dialog dialog4 = (Dialog) this.data;
                // Same as case 9, but started from the live TV adapter's context.
                liveTvViewHolder.adapter.context.startActivity(new Intent(liveTvViewHolder.adapter.context, SettingsActivity.class));
                dialog4.dismiss();
                break;
            case 11:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.data;
                // Unlike case 2, this checks the link for null and has no webview branch; the rest
                // of the ladder is the same.
                if (latestEpisodes2.getLink() == null || latestEpisodes2.getLink().isEmpty()) {
                    DialogHelper.showNoStream(episodeDetailsActivity);
                } else if (latestEpisodes2.getPremium().intValue() == 1 && episodeDetailsActivity.userSession.getUser().getPremium().intValue() == 1) {
                    episodeDetailsActivity.interstitialHelper.load();
                    episodeDetailsActivity.playEpisode(latestEpisodes2);
                } else if (episodeDetailsActivity.appSettings.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes2.getPremium().intValue() != 1 && episodeDetailsActivity.userSession.getUser().getPremium().intValue() == 0) {
                    Dialog onCreateDialog23 = new Dialog(episodeDetailsActivity);
                    onCreateDialog23.requestWindowFeature(1);
                    // watch_to_unlock is sized to wrap content (-2) with the window's default
                    // gravity, unlike the full-screen bottom dialogs elsewhere.
                    onCreateDialog23.setContentView(R.layout.watch_to_unlock);
                    onCreateDialog23.setCancelable(false);
                    onCreateDialog23.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams7 = new WindowManager.LayoutParams();
                    layoutParams7.copyFrom(onCreateDialog23.getWindow().getAttributes());
                    layoutParams7.width = -2;
                    layoutParams7.height = -2;
                    // The rewarded-ad listener is told the content is a "serie" and gets the
                    // episode and this dialog.
                    onCreateDialog23.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener3(episodeDetailsActivity, latestEpisodes2, "serie", onCreateDialog23, 2));
                    onCreateDialog23.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(episodeDetailsActivity, onCreateDialog23, 14));
                    onCreateDialog23.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(onCreateDialog23, 14));
                    onCreateDialog23.show();
                    onCreateDialog23.getWindow().setAttributes(layoutParams7);
                } else if (episodeDetailsActivity.appSettings.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes2.getPremium().intValue() == 0) {
                    episodeDetailsActivity.playEpisode(latestEpisodes2);
                } else if (episodeDetailsActivity.userSession.getUser().getPremium().intValue() == 1 && latestEpisodes2.getPremium().intValue() == 0) {
                    episodeDetailsActivity.playEpisode(latestEpisodes2);
                } else {
                    DialogHelper.showPremiumRequired(episodeDetailsActivity);
                }
                break;
            case 12:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                Media media4 = (Media) this.data;
                // Name and poster path are read once; the title is shown in the form and the same
                // string is passed to the report listener.
                String title = media4.getName();
                String posterPath = media4.getPosterPath();
                Dialog dialog5 = new Dialog(streamingetailsActivity);
                dialog5.requestWindowFeature(1);
                dialog5.setContentView(R.layout.dialog_report);
                dialog5.setCancelable(false);
                dialog5.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams8 = new WindowManager.LayoutParams();
                layoutParams8.copyFrom(dialog5.getWindow().getAttributes());
                layoutParams8.gravity = 80;
                layoutParams8.width = -1;
                layoutParams8.height = -1;
                EditText editText = (EditText) dialog5.findViewById(R.id.et_post);
                TextView textView3 = (TextView) dialog5.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog5.findViewById(R.id.image_movie_poster);
                textView3.setText(title);
                AppUtils.loadPoster(streamingetailsActivity, imageView, posterPath);
                dialog5.findViewById(R.id.bt_close).setOnClickListener(new app.home.DismissDialogClickListener(dialog5, 12));
                // ActionClickListener7 gets the EditText itself rather than its text, so what the
                // user typed can be read when report is pressed.
                dialog5.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener7(streamingetailsActivity, editText, title, dialog5, 9));
                dialog5.show();
                dialog5.getWindow().setAttributes(layoutParams8);
                // setOnClickListener replaces the earlier listener on bt_close, so
                // DialogCancelClickListener is the one that runs.
                dialog5.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelClickListener(dialog5, 13));
                dialog5.show();
                dialog5.getWindow().setAttributes(layoutParams8);
                break;
            default:
                DetailsCatalog.DetailsCatalogEntry detailsCatalogEntry = (DetailsCatalog.DetailsCatalogEntry) this.target;
                History history = (History) this.data;
                // History entries have no empty-link check. Otherwise the ladder matches case 2,
                // with the webview countdown ahead of the free-play checks.
                if (history.getPremium() == 1 && detailsCatalogEntry.catalog.userSession.getUser().getPremium().intValue() == 1) {
                    detailsCatalogEntry.catalog.interstitialHelper.load();
                    detailsCatalogEntry.playHistory(history);
                } else if (detailsCatalogEntry.catalog.appSettings.getSettings().getEnableWebview() == 1) {
                    Dialog onCreateDialog = new Dialog(detailsCatalogEntry.catalog.context);
                    onCreateDialog.requestWindowFeature(1);
                    onCreateDialog.setContentView(R.layout.episode_webview);
                    onCreateDialog.setCancelable(false);
                    onCreateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams9 = new WindowManager.LayoutParams();
                    layoutParams9.copyFrom(onCreateDialog.getWindow().getAttributes());
                    layoutParams9.gravity = 80;
                    layoutParams9.width = -1;
                    layoutParams9.height = -1;
                    detailsCatalogEntry.catalog.countDownTimer = new AdCountdownTimer(detailsCatalogEntry, 10000, 1000L, onCreateDialog, history).start();
                    onCreateDialog.show();
                    onCreateDialog.getWindow().setAttributes(layoutParams9);
                } else if (detailsCatalogEntry.catalog.appSettings.getSettings().getWatchAdsToUnlock() == 1 && history.getPremium() != 1 && detailsCatalogEntry.catalog.userSession.getUser().getPremium().intValue() == 0) {
                    Dialog onCreateDialog12 = new Dialog(detailsCatalogEntry.catalog.context);
                    onCreateDialog12.requestWindowFeature(1);
                    onCreateDialog12.setContentView(R.layout.dialog_subscribe);
                    onCreateDialog12.setCancelable(false);
                    onCreateDialog12.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams10 = new WindowManager.LayoutParams();
                    layoutParams10.copyFrom(onCreateDialog12.getWindow().getAttributes());
                    layoutParams10.gravity = 80;
                    layoutParams10.width = -1;
                    layoutParams10.height = -1;
                    onCreateDialog12.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener2(detailsCatalogEntry, history, onCreateDialog12, 5));
                    onCreateDialog12.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.clicks.MultiActionClickListener(detailsCatalogEntry, onCreateDialog12, 12));
                    onCreateDialog12.findViewById(R.id.bt_close).setOnClickListener(new app.home.DismissDialogClickListener(onCreateDialog12, 13));
                    onCreateDialog12.show();
                    onCreateDialog12.getWindow().setAttributes(layoutParams10);
                } else if (detailsCatalogEntry.catalog.appSettings.getSettings().getWatchAdsToUnlock() == 0 && history.getPremium() == 0) {
                    detailsCatalogEntry.playHistory(history);
                } else if (detailsCatalogEntry.catalog.userSession.getUser().getPremium().intValue() == 1 && history.getPremium() == 0) {
                    detailsCatalogEntry.playHistory(history);
                } else {
                    DialogHelper.showPremiumRequired(detailsCatalogEntry.catalog.context);
                }
                break;
        }
    }
}
