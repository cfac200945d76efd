/*
 * Keeps MovieNotificationLaunchActivity.rewardedAd in step with the latest AdMob rewarded load
 * result. A loaded ad is stored, and a failure clears the field to null. The activity's admob show
 * path checks that field and shows a toast instead of an ad when it is null.
 */
package ads.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

public class RewardedAdLoader extends RewardedAdLoadCallback {
    public final MovieNotificationLaunchActivity activity;

    public RewardedAdLoader(MovieNotificationLaunchActivity movieNotificationLaunchActivity) {
        this.activity = movieNotificationLaunchActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        this.activity.rewardedAd = rewardedAd;
    }
}
