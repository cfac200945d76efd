package player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import logging.Logger;

public class AdFullScreenCallback extends FullScreenContentCallback {
    public final AdmobInterstitialLoadCallback owner;

    public AdFullScreenCallback(AdmobInterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // An AdMob interstitial can only be shown once, so the reference is cleared before
        // resuming the media held by the load callback.
        owner.player.interstitialAd = null;
        Object[] params = new Object[0];
        Logger.instance.log("The ad was dismissed.", params);
        AdmobInterstitialLoadCallback callback = owner;
        callback.player.resumeMedia(callback.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Object[] params = new Object[0];
        Logger.instance.log("The ad was shown.", params);
    }
}
