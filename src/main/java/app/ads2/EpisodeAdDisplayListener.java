package app.ads2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Display listener for the episode details screen. Playback resumes as soon as the ad is
 * displayed, not when it is hidden, or at once if the ad is not displayed.
 */
public class EpisodeAdDisplayListener implements AdDisplayListener {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeAdDisplayListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes episodes) {
        this.activity = episodeDetailsActivity;
        this.episodes = episodes;
    }


    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        activity.resumeAfterAd(episodes);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        activity.resumeAfterAd(episodes);
    }
}
