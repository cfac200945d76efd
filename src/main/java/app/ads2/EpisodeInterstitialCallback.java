/*
 * Handles Google full-screen ad events for an episode screen by clearing the activity's stored
 * interstitial. Only dismissal then calls onAdFinished to carry on; a show failure just clears the
 * ad, and the shown event does nothing.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;

public class EpisodeInterstitialCallback extends FullScreenContentCallback {

    public final EpisodeDetailsActivity activity;

    public EpisodeInterstitialCallback(EpisodeDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
        activity.onAdFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // nothing
    }
}
