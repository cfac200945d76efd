/*
 * Handles ironSource rewarded-video events for the notification launch screen. Only the reward
 * callback acts: it records the reward with AdTracker and then starts playback of the stored
 * media. Closing the ad or a failed show does nothing, so without a reward callback playback does
 * not start from here.
 */
package ads.listeners;

import AC.AdTracker;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

public class NotificationIronSourceRewardListener implements RewardedVideoListener {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public NotificationIronSourceRewardListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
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
        // Tracking comes before playback, so the reward is recorded even if startPlayback then
        // throws.
        AdTracker.track();
        activity.startPlayback(media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
