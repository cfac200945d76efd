/*
 * Routes a click by action code, casting holder and item to the types that code expects. Some
 * codes open a details screen at once. Others first make a repository call on the io scheduler,
 * observe it on the main thread and pass the result to an observer built with the holder. Code 4
 * decides whether to play, show a subscribe dialog, show a premium dialog or report that no stream
 * exists. It decides from stream presence, access level, subscription and ads mode. The remaining
 * codes open a bookmark, start a download, mark a stream as favourite, or open settings and
 * dismiss a dialog.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Stream;
import com.lordalix.data.model.featureds.Featured;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.lordalix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lordalix.ui.settings.SettingsActivity;

import java.util.Objects;

import app.ui.handlers.MediaDetailsController;
import app.ui.handlers.MediaAdapter3;
import app.ui.handlers.TrailerPlayChooser;
import app.clicks.MultiActionClickListener;
import app.playback.HistoryWatcher;
import app.playback2.DetailsCatalog;
import app.playback2.MovieDetailsNavigator;
import app.playback2.SerieDetailsLauncher;
import app.playback2.AnimeDetailsLauncher;
import app.common.AppUtils;
import app.common.DialogHelper;
import ads.listeners.AdPlayClickListener;
import favourites.StreamsAdapter;
import favourites.StreamingOpenObserver;
import ui.downloads.DownloadAdapter;
import sources.MediaSource2;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 7 have their own branches, and any other value takes the default History branch.
     */
    public final int action;
    public final Object holder;
    public final Object item;

    public MenuClickListener(Object holder, Object item, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Codes 0 and 3 differ only in the holder type. Both pass the Media under the key
                // movie.
                MediaAdapter.MediaViewHolder holder1 = (MediaAdapter.MediaViewHolder) holder;
                Media item1 = (Media) item;

                Objects.requireNonNull(holder1);
                Intent intent = new Intent(holder1.outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", item1);
                holder1.outer.context.startActivity(intent);
                break;
            }
            case 1: {
                BrowserActivity activity = (BrowserActivity) holder;
                BrowserBookmark item1 = (BrowserBookmark) item;
                activity.openBookmark(item1);
                break;
            }
            case 2: {
                MediaDetailsController view1 = (MediaDetailsController) holder;
                Featured movie = (Featured) item;

                view1.outer.mediaRepository.getMedia(String.valueOf(movie.getId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new TrailerPlayChooser(view1));
                break;
            }
            case 3: {
                MediaAdapter3.ViewHolder holder1 = (MediaAdapter3.ViewHolder) holder;
                Media item1 = (Media) item;

                Objects.requireNonNull(holder1);
                Intent intent = new Intent(holder1.outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", item1);
                holder1.outer.context.startActivity(intent);
                break;
            }
            case 4: {
                MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) holder;
                Media movie = (Media) item;

                Objects.requireNonNull(activity);
                // A null or empty stream list skips every access check and shows the no-stream
                // dialog.
                if (movie.getStreams() != null && !movie.getStreams().isEmpty()) {
                    // Access level 1 with subscription 1 calls adManager.show() and then play
                    // straight away.
                    if (movie.getAccessLevel() == 1 && activity.userManager.getSession().getSubscription() == 1) {
                        activity.adManager.show();
                        activity.play(movie);
                    } else if (activity.settings.getSettings().getAdsMode() == 1 && movie.getAccessLevel() != 1 && activity.userManager.getSession().getSubscription() == 0) {
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_subscribe);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.gravity = 80;
                        lp.width = -1;
                        lp.height = -1;

                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiActionClickListener(activity, dialog, 7));
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdPlayClickListener(activity, movie, dialog, 0));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 12));

                        // Shown only while the activity is not finishing.
                        if (!activity.isFinishing()) {
                            dialog.show();
                        }

                        // The layout params are applied after show, and are applied even when show
                        // was skipped.
                        dialog.getWindow().setAttributes(lp);
                    } else if (activity.settings.getSettings().getAdsMode() == 0 && movie.getAccessLevel() == 0) {
                        activity.play(movie);
                    } else if (activity.userManager.getSession().getSubscription() == 1 && movie.getAccessLevel() == 0) {
                        activity.play(movie);
                    } else {
                        // Every other case lands here, for example access 1 without subscription
                        // 1.
                        DialogHelper.showPremiumDialog(activity);
                    }
                } else {
                    DialogHelper.showNoStreamDialog(activity);
                }
                break;
            }
            case 5: {
                DownloadAdapter.DownloadViewHolder holder2 = (DownloadAdapter.DownloadViewHolder) holder;
                MediaSource2 source2 = (MediaSource2) item;

                // Uses the adapter-level media and settings, so every row of this adapter
                // downloads against the same media.
                AppUtils.download(holder2.outer.context, source2.getUrl(), true, holder2.outer.media, holder2.outer.settingsManager, null, false);
                break;
            }
            case 6: {
                StreamsAdapter.StreamViewHolder viewHolder = (StreamsAdapter.StreamViewHolder) holder;
                Stream stream = (Stream) item;
                // Marks the stream as favourite using the user's token. StreamingOpenObserver gets
                // the response on the main thread.
                viewHolder.outer.dataSource.setFavorite(stream.getId(), viewHolder.outer.userPreferences.getUser().token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StreamingOpenObserver(viewHolder));
                break;
            }
            case 7: {
                HistoryWatcher.CastAdHolder holder2 = (HistoryWatcher.CastAdHolder) holder;
                Dialog dialog2 = (Dialog) item;

                holder2.outer.context.startActivity(new Intent(holder2.outer.context, SettingsActivity.class));
                // The dialog is dismissed right after the settings activity is started.
                dialog2.dismiss();
                break;
            }
            default: {
                DetailsCatalog.DetailsCatalogEntry holder3 = (DetailsCatalog.DetailsCatalogEntry) holder;
                History history = (History) item;

                Objects.requireNonNull(holder3);
                // streamUrl acts as a type tag here. "0" loads movie details with the user token,
                // "1" loads series details and "anime" loads anime details. Any other value, null
                // included, does nothing.
                final String url = history.streamUrl;

                if ("0".equals(url)) {
                    holder3.outer.movieRepository.getMovieDetails(history.getId(), holder3.outer.settingsManager.getUser().token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MovieDetailsNavigator(holder3));
                } else if ("1".equals(url)) {
                    holder3.outer.movieRepository.getSerieDetails(history.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SerieDetailsLauncher(holder3));
                } else if ("anime".equals(url)) {
                    holder3.outer.animeRepository.getAnimeDetails(history.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AnimeDetailsLauncher(holder3));
                }
                break;
            }
        }
    }
}
