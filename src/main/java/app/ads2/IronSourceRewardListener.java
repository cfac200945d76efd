/*
 * Handles IronSource rewarded-video events for the episode details screen, keeping the activity
 * and the episode list to load. Only the rewarded event acts, by asking the activity to load the
 * episode stream. Availability, open, close, start, end, click and show-failure events are empty,
 * so the stream loads only after IronSource reports a reward.
 */
package app.ads2;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;

public class IronSourceRewardListener implements RewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public IronSourceRewardListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        activity.loadEpisodeStream(episodes);
    }

    /**
     * A failed show leaves the screen as it is, and no stream is loaded.
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
