/*
 * Resumes playback of an episode after an AppLovin MAX rewarded ad, whether the video completes or
 * fails to display. The openAfter flag picks the path. When it is true, the reward handler plays
 * the episode at the stored index. When it is false, the episode goes to the outer listener's
 * stream loader.
 */
package app.ads2;

import app.model2.Episode;
import AC.AdTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * AppLovin MAX rewarded listener. Video completion and a display failure act; every other event
 * is ignored.
 */
public class MaxRewardedListener implements MaxRewardedAdListener {

    public final EasyPlexPlayerClickListener.RewardHandler host;

    /**
     * True routes to RewardHandler.playEpisode with the stored index; false routes to
     * EasyPlexPlayerClickListener.loadStream, which is not given the index.
     */
    public final boolean openAfter;

    public final Episode item;

    public final int index;

    public MaxRewardedListener(EasyPlexPlayerClickListener.RewardHandler rewardHandler, boolean openAfter, Episode episode, int index) {
        this.host = rewardHandler;
        this.openAfter = openAfter;
        this.item = episode;
        this.index = index;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A display failure takes the same route as a completed video, so playback still proceeds
        // when no ad was seen.
        if (this.openAfter) {
            this.host.playEpisode(this.item, this.index);
        } else {
            EasyPlexPlayerClickListener.loadStream(this.host.listener, this.item);
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        MaxRewardedAd rewardedAd = this.host.listener.rewardedAd;
        // Completion is recorded with the ad tracker before playback starts.
        AdTracker.track();
        if (this.openAfter) {
            this.host.playEpisode(this.item, this.index);
        } else {
            EasyPlexPlayerClickListener.loadStream(this.host.listener, this.item);
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
