/*
 * Reacts to full-screen ad events for the controller reached through owner.outer. After a
 * dismissal or a failure to show, it clears that controller's stored ad, and after a dismissal it
 * also asks for a new one.
 */
package app.ui.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdController.HistoryRecordTask owner;

    public FullScreenAdCallback(AdController.HistoryRecordTask owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.outer.fullScreenAd = null;

        owner.outer.loadFullScreenAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Unlike dismissal, a failure to show does not request a replacement ad.
        owner.outer.fullScreenAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
