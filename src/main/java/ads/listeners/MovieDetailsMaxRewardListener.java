/*
 * Handles AppLovin MAX rewarded events for the details screen. When the rewarded video completes
 * or the ad fails to display, it continues with the media: playMedia when rewardFlow is true,
 * showDownloadsDialog otherwise. Completion also records the view through AdTracker.
 * onUserRewarded and onAdHidden do nothing, so closing the ad before completion does not advance
 * the flow.
 */
package ads.listeners;

import AC.AdTracker;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

public class MovieDetailsMaxRewardListener implements MaxRewardedAdListener {
    public final MovieDetailsActivity activity;
    public final boolean rewardFlow;
    public final Media media;

    public MovieDetailsMaxRewardListener(MovieDetailsActivity activity, boolean rewardFlow, Media media) {
        this.activity = activity;
        this.rewardFlow = rewardFlow;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd p0) {

    }

    @Override
    public void onAdLoadFailed(@NonNull String p0, @NonNull MaxError p1) {

    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd p0) {

    }

    @Override
    public void onAdClicked(@NonNull MaxAd p0) {

    }

    @Override
    public void onAdHidden(@NonNull MaxAd p0) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd p0, @NonNull MaxError p1) {
        // Display failure continues without tracking, so only completed videos reach AdTracker.
        if (rewardFlow)
            activity.playMedia(media);
        else
            activity.showDownloadsDialog(media);
    }

    @Override
    public void onRewardedVideoStarted(@NonNull MaxAd p0) {

    }

    @Override
    public void onUserRewarded(@NonNull MaxAd p0, @NonNull MaxReward p1) {

    }

    @Override
    public void onRewardedVideoCompleted(@NonNull MaxAd p0) {
        // The continuation comes first, then the tracker call, so the screen advances even if
        // tracking throws.
        if (rewardFlow)
            activity.playMedia(media);
        else
            activity.showDownloadsDialog(media);

        AdTracker.track();

    }
}
