/*
 * Reacts to Vungle ad playback for a rewarded episode. When the ad ends or playback fails, it
 * grants the episode through the owning AdController.AdCallback. The end path also records in
 * preferences that an ad was shown and calls AdTracker.track(). Every other callback does nothing.
 */
package app.ui.handlers;

import AC.AdTracker;

import com.lordalix.data.model.episode.LatestEpisodes;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Ad playback callback for a rewarded episode. Only the ending of the ad, or an error, has an
 * effect.
 */
public class AdPlayCallback implements PlayAdCallback {
    public final LatestEpisodes episode;
    public final AdController.AdCallback  owner;

    public AdPlayCallback(AdController.AdCallback a_, LatestEpisodes episode) {
        owner = a_;
        this.episode = episode;
    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Both flags are ignored, so the reward is granted whenever this end event fires, before
        // the ad-shown mark is written.
        owner.onRewardGranted(episode);
        owner.outer.settings.getPrefs().markAdShown();


        LoadAdCallback loadCb = new LoadAdCallback() {
            @Override public void onAdLoad(String id) {

            }

            @Override public void onError(String id, VungleException e) {
            }
        };
        AdTracker.track();
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdStart(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId) {

    }
    @Override
    public void onAdRewarded(String placementId) {

    }
    @Override
    public void onAdLeftApplication(String placementId) {

    }

    @Override
    public void onError(String placementId, VungleException exception) {
        // A playback error grants the reward too. Unlike onAdEnd, it writes no ad-shown mark and
        // makes no tracking call.
        owner.onRewardGranted(episode);
    }

    @Override
    public void onAdViewed(String placementId) {

    }
    @Override
    public void onAdClick(String placementId) {

    }
}
