/*
 * Handles ironSource rewarded-video events for the details screen. Only the reward callback acts.
 * It continues with the media, playing it when rewardFlow is true or opening the downloads dialog
 * otherwise, and then records the reward with AdTracker. Closing the ad or a failed show leaves
 * the screen as it is.
 */
package ads.listeners;

import AC.AdTracker;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

public class DetailsIronSourceRewardListener implements RewardedVideoListener {
    public final MovieDetailsActivity activity;
    /**
     * True plays the media and false opens its downloads dialog; it is only read when a reward
     * arrives.
     */
    public final boolean rewardFlow;
    public final Media media;

    public DetailsIronSourceRewardListener(MovieDetailsActivity activity, boolean rewardFlow, Media media) {
        this.activity = activity;
        this.rewardFlow = rewardFlow;
        this.media = media;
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
        // The continuation runs before tracking, so the screen moves on even if the tracker call
        // then throws.
        if (rewardFlow)
            activity.playMedia(media);
        else
            activity.showDownloadsDialog(media);

        AdTracker.track();

    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
