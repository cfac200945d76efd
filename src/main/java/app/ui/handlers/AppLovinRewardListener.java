/*
 * Relays rewarded-ad events for one episode row to its AdRewardController, carrying the episodes
 * list and row position so the owner knows which item the reward is for. Only a completed video or
 * a failed display reaches the owner, and both arrive through onRewardEarned.
 */
package app.ui.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lordalix.data.model.episode.LatestEpisodes;

public class AppLovinRewardListener implements MaxRewardedAdListener {
    public final AdsHost.AdRewardController owner;
    public final LatestEpisodes episodes;
    public final int position;

    public AppLovinRewardListener(AdsHost.AdRewardController adRewardController, LatestEpisodes latestEpisodes, int i) {
        this.owner = adRewardController;
        this.episodes = latestEpisodes;
        this.position = i;
    }

    /**
     * Completion of the video triggers the owner; onUserRewarded is left empty, so the reward
     * callback itself is not what grants access here.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        this.owner.onRewardEarned(this.episodes, this.position);
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    /**
     * A load failure does nothing, so the owner is never notified of it; a display failure is
     * forwarded like a finished video.
     */
    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        this.owner.onRewardEarned(this.episodes, this.position);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }
}
