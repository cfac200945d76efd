/*
 * Resumes playback once an ad is dismissed. The holder, type, episode and position captured at
 * construction decide which of the holder's two start methods runs when the ad-closed callback
 * fires.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdClosed;
import com.lordalix.data.model.episode.LatestEpisodes;

public final class AdClosedListener2 implements OnAdClosed {

    public final LatestEpisodesAdapter.EpisodeHolder holder;

    public final String type;

    public final LatestEpisodes episode;

    public final int position;

    public AdClosedListener2(LatestEpisodesAdapter.EpisodeHolder callback, String type, LatestEpisodes episode,
            int position) {
        this.holder = callback;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        LatestEpisodesAdapter.EpisodeHolder episodeHolder = this.holder;
        String category = this.type;
        LatestEpisodes episode = this.episode;
        int position = this.position;

        // Only the exact, case-sensitive type "serie" takes the position-aware path. Any other
        // value starts the episode alone, and a null type throws here.
        if (category.equals("serie")) {
            episodeHolder.startSerieEpisode(episode, position);
        } else {
            episodeHolder.startEpisode(episode);
        }
    }
}
