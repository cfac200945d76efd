/*
 * Ties one media item on the notification launch screen to two AppLovin MAX outcomes. A completed
 * rewarded video starts playback and is counted by AdTracker. A display failure also starts
 * playback but is not counted. The load, display, click and start callbacks leave the screen
 * untouched.
 */
package ads.listeners;

import AC.AdTracker;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * AppLovin MAX rewarded listener for the notification launch screen. Playback starts from
 * onRewardedVideoCompleted, or at once if the ad fails to display; onUserRewarded and onAdHidden
 * do nothing.
 */
public class NotificationMaxRewardListener implements MaxRewardedAdListener {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public NotificationMaxRewardListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {

    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
        // Failing to display skips tracking and starts playback at once, so the user is not stuck
        // when the ad cannot appear.
        activity.startPlayback(media);
    }

    @Override
    public void onRewardedVideoStarted(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onUserRewarded(@NonNull MaxAd maxAd, @NonNull MaxReward maxReward) {

    }

    @Override
    public void onRewardedVideoCompleted(@NonNull MaxAd maxAd) {
        // Tracking runs before startPlayback, so a completed view is recorded even if playback
        // then fails.
        AdTracker.track();

        activity.startPlayback(media);
    }
}
