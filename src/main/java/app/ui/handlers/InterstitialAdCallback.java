/*
 * Clears the presenter's stored interstitial ad once it fails to show or is dismissed, and resumes
 * the presenter only after a dismissal.
 */
package app.ui.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback extends FullScreenContentCallback {
    public final FeaturedAdapterFactory.MediaPresenterView presenterView;

    public InterstitialAdCallback(FeaturedAdapterFactory.MediaPresenterView mediaPresenterView) {
        this.presenterView = mediaPresenterView;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show drops the ad but does not call resumeAfterAd.
        this.presenterView.factory.interstitialAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        FeaturedAdapterFactory.MediaPresenterView mediaPresenterView = this.presenterView;
        // An interstitial ad object can be shown only once, so the reference is dropped before
        // resuming.
        mediaPresenterView.factory.interstitialAd = null;
        mediaPresenterView.resumeAfterAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
