/*
 * Reacts to a full-screen ad's lifecycle on behalf of the wrapped AdCallback. When the ad fails to
 * show or is dismissed, it clears the host's stored fullScreenAd reference, and only dismissal
 * then calls onAdFinished.
 */
package app.ui.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdDismissCallback extends FullScreenContentCallback {
    public final AdController.AdCallback adHost;

    public AdDismissCallback(AdController.AdCallback host) {
        this.adHost = host;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.adHost.host.fullScreenAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdController.AdCallback adHost = this.adHost;
        adHost.host.fullScreenAd = null;
        adHost.onAdFinished();
    }
}
