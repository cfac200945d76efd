/*
 * Links one media item to an AppLovin MAX rewarded ad. Completing the video records an ad event
 * through AdTracker before calling playMedia, while a failed display goes straight to playMedia
 * without recording; onUserRewarded is empty, so the reward grant itself never triggers playback.
 */
package streamdetails;

import AC.AdTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.streaming.StreamingetailsActivity;

/**
 * AppLovin rewarded listener that starts playback of the captured media when the video completes
 * or fails to display. Load failures, hiding and clicks do nothing.
 */
public class RewardedAdCompletionListener implements MaxRewardedAdListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Playback still starts when the ad cannot be displayed, so the media is not held back by
        // a missing ad.
        this.activity.playMedia(this.media);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    public RewardedAdCompletionListener(StreamingetailsActivity streamingetailsActivity, Media media) {
        this.activity = streamingetailsActivity;
        this.media = media;
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        MaxRewardedAd maxRewardedAd = this.activity.applovinRewardedAd;
        AdTracker.trackAd();
        // Completion alone drives playback here; hiding the ad without completing it leaves
        // playback unstarted from this listener.
        this.activity.playMedia(this.media);
    }
}
