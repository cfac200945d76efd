/*
 * Handles one click in a way chosen by an integer action code fixed at construction, using three
 * untyped Object slots whose types depend on that code. Actions 0, 2 and 3 start playback of an
 * episode through an AppUtils helper and then hide the dialog. Action 1 removes a favourite off
 * the main thread and dismisses the dialog. Any other code reads the slots as an activity, a link
 * and a title, and only installs a new listener on the play button.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads2.LibraryCatalog;
import app.common.AppUtils;
import app.model2.Episode;
import app.model2.VideoLink;
import app.worker.DelayedAction;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import favourites.FavouriteMovieAdapter;

import java.util.Objects;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 3 runs the default branch, so a wrong
     * code still casts the slots there.
     */
    public final int action;
    /**
     * The slot types are fixed by action. A mismatch throws ClassCastException only when the view
     * is clicked.
     */
    public final Object target;
    public final Object item;
    public final Object dialog;

    public ActionClickListener2(Object target, Object item, Object dialog, int action) {
        this.action = action;
        this.target = target;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AdController.HistoryRecordTask holder = (AdController.HistoryRecordTask) target;
                Episode episode = (Episode) item;
                Dialog dialogBox = (Dialog) dialog;
                // Plays the first entry of the episode's video list. An empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.startEpisodeStream(holder.outer.context, ((VideoLink) episode.getVideos().get(0)).getLink(), episode, holder.outer.mediaRepository);
                dialogBox.hide();
                return;
            }
            case 1: {
                FavouriteMovieAdapter.FavouriteMovieViewHolder holder = (FavouriteMovieAdapter.FavouriteMovieViewHolder) target;
                Media media = (Media) item;
                Dialog dialogBox = (Dialog) dialog;
                // The removal runs on the io scheduler and its result is delivered on the main
                // thread. cache shares that single result with any later subscriber.
                holder.outer.dataSource.removeFavourite(media.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new favourites.SuccessToastObserver(holder));
                dialogBox.dismiss();
                // After 300 ms on the main thread, DelayedAction with code 4 runs against the same
                // holder. The dialog has already been dismissed by then, whether or not the
                // removal has finished.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(holder, 4), 300L);
                return;
            }
            case 2: {
                LibraryCatalog.LibraryCatalogEntry holder = (LibraryCatalog.LibraryCatalogEntry) target;
                Episode episode = (Episode) item;
                Dialog dialogBox = (Dialog) dialog;
                AppUtils.startEpisodePlayer(holder.outer.context, ((VideoLink) episode.getVideos().get(0)).getLink(), episode, holder.outer.mediaRepository);
                dialogBox.hide();
                return;
            }
            case 3: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                LatestEpisodes episode = (LatestEpisodes) item;
                Dialog dialogBox = (Dialog) dialog;
                Objects.requireNonNull(activity);
                // LatestEpisodes carries its own link, so no video list is indexed here.
                AppUtils.startLatestEpisode(activity, episode.getLink(), episode, activity.mediaRepository);
                dialogBox.hide();
                return;
            }
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                String link = (String) item;
                String title = (String) dialog;
                // Starts nothing itself. It replaces the play button's listener with a
                // StreamClickListener using code 4, so the stream begins on the next tap of that
                // button.
                activity.binding.playButton.setOnClickListener(new StreamClickListener(activity, link, title, 4));
                return;
            }
        }
    }
}
