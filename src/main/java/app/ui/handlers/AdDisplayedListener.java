/*
 * Plays a latest episode from a StartApp ad callback. Playback starts both when the ad is
 * displayed and when it fails to display, while hidden and clicked events do nothing. The type
 * string picks series or movie playback on the episode holder.
 */
package app.ui.handlers;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.lordalix.data.model.episode.LatestEpisodes;

/**
 * StartApp listener that starts playback as soon as the ad is displayed, not when it is hidden, or
 * when the ad is not displayed.
 */
public class AdDisplayedListener implements AdDisplayListener {
    public final String type;
    public final LatestEpisodes latestEpisodes;
    public final int position;
    public final LatestEpisodesAdapter.EpisodeHolder listener;

    public AdDisplayedListener(LatestEpisodesAdapter.EpisodeHolder listener, String type, LatestEpisodes latestEpisodes, int position) {
        this.type = type;
        this.latestEpisodes = latestEpisodes;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Only the exact, case-sensitive "serie" plays as a series with its position. Any other
        // value, such as "movie", plays as a movie, and a null type throws.
        if (this.type.equals("serie")) {
            this.listener.playSeriesEpisode(this.latestEpisodes, this.position);
        } else {
            this.listener.playMovieEpisode(this.latestEpisodes);
        }
    }

    @Override
    public void adHidden(Ad ad) {
    }

    /**
     * A failed ad still starts the same playback, so the episode plays whether or not an ad
     * appears.
     */
    @Override
    public void adNotDisplayed(Ad ad) {
        if (this.type.equals("serie")) {
            this.listener.playSeriesEpisode(this.latestEpisodes, this.position);
        } else {
            this.listener.playMovieEpisode(this.latestEpisodes);
        }
    }

    @Override
    public void adClicked(Ad ad) {
    }
}
