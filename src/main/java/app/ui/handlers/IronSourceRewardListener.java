/*
 * Forwards the rewarded-video reward event for one episode row to its AdRewardController, with the
 * episodes list and position captured at construction. All other callbacks, including a show
 * failure, do nothing, so the owner hears only of granted rewards.
 */
package app.ui.handlers;

import AC.AdTracker;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.lordalix.data.model.episode.LatestEpisodes;

public class IronSourceRewardListener implements RewardedVideoListener {
    public final AdsHost.AdRewardController owner;
    public final LatestEpisodes episodes;
    public final int position;

    public IronSourceRewardListener(AdsHost.AdRewardController adRewardController, LatestEpisodes latestEpisodes, int i) {
        this.owner = adRewardController;
        this.episodes = latestEpisodes;
        this.position = i;
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean z) {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // AdTracker.track() runs after the owner callback, so an exception thrown from
        // onRewardEarned skips it.
        this.owner.onRewardEarned(this.episodes, this.position);
        AdTracker.track();
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }
}
