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

/**
 * Click listener for a link chosen in a dialog. The selector fixes the types of first and second,
 * and a mismatched pair throws ClassCastException on click.
 */
public final class EpisodeChoiceClickListener implements View.OnClickListener {
    /**
     * Index into an episode's video list. It must be below that list's size, or get() throws
     * IndexOutOfBoundsException.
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
                SettingsDialogHolder tmp = (SettingsDialogHolder) this.first;
                Episode tmp1 = (Episode) this.second;
                // Plays the chosen link of this single episode, then hides the dialog rather than
                // dismissing it.
                VideoLink tmp2 = (VideoLink) tmp1.getVideos().get(position);
                String check = tmp2.getLink();
                AppUtils.playEpisodeLink(tmp.helper.context, check, tmp1, tmp.helper.settingsManager);
                Dialog tmp3 = this.dialog;
                tmp3.hide();
                break;
            }
            case (1): {
                SerieDetailsActivity.StreamLinksObserver tmp = (SerieDetailsActivity.StreamLinksObserver) this.first;
                CommentsResponse tmp2 = (CommentsResponse) this.second;
                Iterator tmp3 = tmp2.getEpisodes().iterator();
                // Only the first episode is opened, with the link chosen from it
                while (tmp3.hasNext()) {
                    Episode episode = (Episode) tmp3.next();
                    // The link is always read from episode 0 at this position, so the other
                    // episodes' video lists are never consulted. An empty episode list skips the
                    // loop and leaves the dialog showing.
                    Episode tmp1 = (Episode) tmp2.getEpisodes().get(0);
                    VideoLink tmp4 = (VideoLink) tmp1.getVideos().get(position);
                    String url = tmp4.getLink();
                    SerieDetailsActivity activity = tmp.activity;
                    AppUtils.playEpisodeLink(tmp.activity, url, episode, activity.settingsManager);
                    // hide() runs once, after the first launch, and the loop ends there.
                    Dialog tmp5 = dialog;
                    tmp5.hide();
                    break;
                }
                break;
            }
            case (2): {
                DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB tmp = (DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB) this.first;
                CommentsResponse tmp2 = (CommentsResponse) this.second;
                // Both the link and the episode come from the first entry, and an empty list
                // throws. This case and the default differ only in the AppUtils method they call.
                Episode tmp3 = (Episode) tmp2.getEpisodes().get(0);
                VideoLink tmp4 = (VideoLink) tmp3.getVideos().get(position);
                String url = tmp4.getLink();
                DetailsCatalog tmp5 = tmp.entry.catalog;
                Context context = tmp5.context;
                Episode episode = (Episode) tmp2.getEpisodes().get(0);
                DetailsCatalog tmp9 = tmp.entry.catalog;
                AppUtils.launchEpisodeLink(context, url, episode, tmp9.settingsManager);
                Dialog tmp10 = dialog;
                tmp10.hide();
                break;
            }
            default: {
                DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryC tmp = (DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryC) this.first;
                CommentsResponse tmp2 = (CommentsResponse) this.second;
                Episode tmp3 = (Episode) tmp2.getEpisodes().get(0);
                VideoLink tmp4 = (VideoLink) tmp3.getVideos().get(position);
                String url = tmp4.getLink();
                DetailsCatalog tmp5 = tmp.entry.catalog;
                Context context = tmp5.context;
                Episode episode = (Episode) tmp2.getEpisodes().get(0);

                DetailsCatalog tmp9 = tmp.entry.catalog;
                AppUtils.openEpisodeLink(context, url, episode, tmp9.settingsManager);

                dialog.hide();
                break;
            }
        }
    }
}
