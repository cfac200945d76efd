/*
 * Listens to an AppLovin MAX rewarded ad on the series details screen and resumes the series from
 * the saved history entry when the video completes or cannot be displayed. The activity, history
 * and media are fixed at construction and handed unchanged to playFromHistory. Every other ad
 * event returns without effect, so closing or hiding the ad by itself starts nothing.
 */
package app.ads2;

import AC.AdTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

public class AppLovinSerieCallback implements MaxRewardedAdListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public AppLovinSerieCallback(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;

        this.history = history;
        this.media = media;
    }

    /**
     * Playback depends on the completion event, not on this reward event, so a reward alone starts
     * no playback.
     */
    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        // Not implemented
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
        // Not implemented
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Playback starts before the tracker hears of the completion, so the content opens even if
        // tracking fails afterwards.
        this.activity.playFromHistory(this.history, this.media);
        MaxRewardedAd rewardedAd = this.activity.maxRewardedAd;
        AdTracker.onAdCompleted();
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // Not implemented
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        // Not implemented
    }

    /**
     * A display failure resumes the series from history, as a completed video does.
     */
    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        // Not implemented
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        // Not implemented
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Not implemented
    }
}
