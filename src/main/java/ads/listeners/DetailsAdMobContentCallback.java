/*
 * Reacts to AdMob full-screen events for the details screen's rewarded ad. Dismissal or a failed
 * show clears the activity's rewardedAd field, and dismissal also asks the activity to load a
 * fresh ad.
 */
package ads.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

public class DetailsAdMobContentCallback extends FullScreenContentCallback {
    public final MovieDetailsActivity activity;

    public DetailsAdMobContentCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing before loadRewardedAd keeps the dismissed ad from being reused while the new
        // load is pending.
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.rewardedAd = null;
    }
}
