/*
 * Rewarded-video listener bound to one card holder and one history entry. Its only effects are
 * marking that entry through the holder and, on completion, recording the event with AdTracker.
 */
package app.playback2;

import AC.AdTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.lordalix.data.local.entity.History;

public class MaxRewardListener implements MaxRewardedAdListener {

    public final NewReleasesObserver.HistoryItemHolder owner;
    public final History history;

    public MaxRewardListener(NewReleasesObserver.HistoryItemHolder holder, History history) {
        this.owner = holder;
        this.history = history;
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Marking happens on completion or on a display failure, not in onUserRewarded; the other
        // callbacks do nothing.
        owner.markWatched(history);
        MaxRewardedAd maxAd = owner.observer.maxAd;
        // Tracking runs after the entry is marked, so it is recorded once per completed video.
        AdTracker.track();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * A failed load marks nothing; only a failed display counts as done.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // The entry is marked even though no ad was seen.
        owner.markWatched(history);
    }
}
