package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import logging.Logger2;

public class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdmobLoadCallback owner;

    public AdmobFullScreenCallback(AdmobLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The stored ad is cleared before playback because an AdMob interstitial can be shown only
        // once.
        owner.owner.adMobAd = null;
        Logger2.logger.log("The ad was dismissed.", new Object[0]);
        MediaAdapter.playMedia(owner.owner, owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger2.logger.log("The ad was shown.", new Object[0]);
    }
}
