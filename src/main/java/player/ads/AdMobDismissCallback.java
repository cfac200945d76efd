package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger2;

public class AdMobDismissCallback extends FullScreenContentCallback {

    public final AdMobLoadCallback3 parent;

    public AdMobDismissCallback(AdMobLoadCallback3 parent) {
        this.parent = parent;
    }

    /**
     * Clears the stored ad first so it is not shown again, then plays the episode captured by the
     * load callback.
     */
    @Override public void onAdDismissedFullScreenContent() {
        parent.owner.outer.googleInterstitialAd = null;

        Logger2.logger.log("The ad was dismissed.");

        parent.owner.playEpisode(parent.item, parent.index, parent.context);
    }

    @Override public void onAdShowedFullScreenContent() {
        Logger2.logger.log("The ad was shown.");
    }
}
