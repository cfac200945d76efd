/*
 * Plays a video link chosen by position from a dialog list, then hides the dialog. The selector
 * decides how the untyped first and second arguments are cast and which AppUtils launch helper
 * runs. Selector 0 expects a SettingsDialogHolder with a single Episode, 1 a
 * SerieDetailsActivity.StreamLinksObserver with a CommentsResponse, and 2 or any other value a
 * DetailsCatalog entry B or C with a CommentsResponse. Objects that do not match the selector make
 * the casts throw ClassCastException on click.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.common.AppUtils;
import responses.CommentsResponse;
import app.model2.Episode;
import app.model2.VideoLink;
import app.playback2.DetailsCatalog;
import app.ui.callbacks.SettingsDialogHelper.SettingsDialogHolder;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import java.util.Iterator;

public final class EpisodeChoiceClickListener implements View.OnClickListener {
    /**
     * Used as the index into an episode's video list, so it must be valid for that list in every
     * branch.
     */
    public final int position;
    public final Dialog dialog;

    public final int selector;
    public final java.lang.Object first;
    public final java.lang.Object second;

    public EpisodeChoiceClickListener(java.lang.Object first, java.lang.Object second, int position, android.app.Dialog dialog, int id) {
        selector = id;
        this.first = first;
        this.second = second;
        this.position = position;
        this.dialog = dialog;
    }
    

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case (0): {
                SettingsDialogHolder holder = (SettingsDialogHolder) this.first;
                Episode episode = (Episode) this.second;
                VideoLink videoLink = episode.getVideos().get(position);
                String url = videoLink.getLink();
                AppUtils.playEpisodeLink(holder.helper.context, url, episode, holder.helper.settingsManager);
                // hide() keeps the Dialog instance without dismissing it, unlike the dismiss used
                // by the Dialog*ClickListener classes.
                this.dialog.hide();
                break;
            }
            case (1): {
                SerieDetailsActivity.StreamLinksObserver observer = (SerieDetailsActivity.StreamLinksObserver) this.first;
                CommentsResponse response = (CommentsResponse) this.second;
                // The iterator only checks for a non-empty list and yields its first element. An
                // empty episode list skips playback and also leaves the dialog visible.
                Iterator episodeIterator = response.getEpisodes().iterator();
                // Only the first episode is opened, with the link chosen from it
                while (episodeIterator.hasNext()) {
                    Episode episode = (Episode) episodeIterator.next();
                    // The link comes from element 0, and the episode passed to playback is the
                    // iterator's first element, which is the same object on the only pass.
                    Episode firstEpisode = response.getEpisodes().get(0);
                    VideoLink videoLink = firstEpisode.getVideos().get(position);
                    String url = videoLink.getLink();
                    AppUtils.playEpisodeLink(observer.activity, url, episode, observer.activity.settingsManager);
                    // hide() runs once, after the first launch, and the loop ends there.
                    dialog.hide();
                    break;
                }
                break;
            }
            case (2): {
                DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB catalogEntry = (DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB) this.first;
                CommentsResponse response = (CommentsResponse) this.second;
                // A response with no episodes fails here; both the link and the episode handed to
                // the launcher come from index 0.
                Episode firstEpisode = response.getEpisodes().get(0);
                VideoLink videoLink = firstEpisode.getVideos().get(position);
                String url = videoLink.getLink();
                Context context = catalogEntry.entry.catalog.context;
                Episode episode = response.getEpisodes().get(0);
                // Selector 2 calls launchEpisodeLink, the default calls openEpisodeLink, and
                // selectors 0 and 1 call playEpisodeLink; apart from that, these branches match.
                AppUtils.launchEpisodeLink(context, url, episode, catalogEntry.entry.catalog.settingsManager);
                dialog.hide();
                break;
            }
            default: {
                // Every selector other than 0, 1 and 2 lands here, so an unexpected id is cast to
                // DetailsCatalogEntryC.
                DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryC catalogEntry = (DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryC) this.first;
                CommentsResponse response = (CommentsResponse) this.second;
                Episode firstEpisode = response.getEpisodes().get(0);
                VideoLink videoLink = firstEpisode.getVideos().get(position);
                String url = videoLink.getLink();
                Context context = catalogEntry.entry.catalog.context;
                Episode episode = response.getEpisodes().get(0);

                AppUtils.openEpisodeLink(context, url, episode, catalogEntry.entry.catalog.settingsManager);

                dialog.hide();
                break;
            }
        }
    }
}
