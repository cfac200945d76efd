/*
 * Handles AdMob full-screen events for the notification launch screen's rewarded ad. Dismissal
 * clears admobAd and starts loading a replacement with the configured rewarded unit id and a new
 * AdRequest, handing the result to RewardedAdLoader. It then records the view with AdTracker. A
 * failed show only clears admobAd and loads nothing.
 */
package ads.listeners;

import AC.AdTracker;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

public class NotificationAdMobContentCallback extends FullScreenContentCallback {
    public final MovieNotificationLaunchActivity activity;

    public NotificationAdMobContentCallback(MovieNotificationLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first so the shown ad is not reused while the replacement load runs
        // asynchronously.
        activity.admobAd = null;
        androidx.appcompat.widget.AdRequestUtils.newAdRequest();
        activity.settings.getSettings().getRewardedUnitId();
        com.google.android.gms.ads.rewarded.RewardedAd.load(activity, activity.settings.getSettings().getRewardedUnitId(), new com.google.android.gms.ads.AdRequest.Builder().build(), new RewardedAdLoader(activity));

        AdTracker.track();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.admobAd = null;
    }
}
