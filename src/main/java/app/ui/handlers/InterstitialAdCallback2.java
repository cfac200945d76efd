/*
 * Reacts to an interstitial ad's full-screen events for the given controller, clearing the host's
 * stored interstitialAd when the ad closes or fails to show.
 */
package app.ui.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback2 extends FullScreenContentCallback {
    public final AdsHost.AdRewardController controller;

    public InterstitialAdCallback2(AdsHost.AdRewardController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.controller.outer.interstitialAd = null;
        this.controller.continueAfterAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Unlike dismissal, a failed show does not call continueAfterAd.
        this.controller.outer.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
