/*
 * Google Mobile Ads full-screen callback for the serie details screen. It clears the activity's
 * fullScreenAd when the ad fails to show or is dismissed, and on dismissal it then calls
 * onFullScreenAdDismissed.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

public class SerieDetailsAdCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public SerieDetailsAdCallback(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.fullScreenAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad reference is cleared before the follow-up call runs.
        this.activity.fullScreenAd = null;
        this.activity.onFullScreenAdDismissed();
    }
}
