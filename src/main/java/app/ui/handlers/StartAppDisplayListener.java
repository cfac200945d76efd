package app.ui.handlers;

import AC.AdTracker;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.lordalix.data.model.episode.LatestEpisodes;
import app.ui.handlers.LatestEpisodesAdapter.AdCallback;

/**
 * StartApp display listener for episode playback.
 */
public class StartAppDisplayListener implements AdDisplayListener {

    public final AdCallback owner;
    public final LatestEpisodes episode;

    public StartAppDisplayListener(AdCallback owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void adHidden(Ad ad) {
    }

    /**
     * Playback starts as soon as the ad is displayed, not when it is hidden. If the ad is not
     * displayed, playback starts from adNotDisplayed.
     */
    @Override
    public void adDisplayed(Ad ad) {
        owner.playEpisode(episode);
        StartAppAd startAppAd = owner.adapter.startAppAd;
        AdTracker.onAdDisplayed();
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        owner.playEpisode(episode);
    }

    @Override
    public void adClicked(Ad ad) {
    }
}
