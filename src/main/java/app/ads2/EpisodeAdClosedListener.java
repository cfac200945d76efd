/*
 * Starts the captured episode on the episode details screen when an Appnext ad closes, so playback
 * waits until the user dismisses the ad.
 */
package app.ads2;

import com.appnext.core.callbacks.OnAdClosed;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeAdClosedListener implements OnAdClosed {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeAdClosedListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onAdClosed() {
        this.activity.playEpisode(this.episode);
    }

}
