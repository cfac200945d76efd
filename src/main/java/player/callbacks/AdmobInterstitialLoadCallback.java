/*
 * Receives the result of an AdMob interstitial load and keeps the loaded ad in the player's
 * interstitialAd field. On success it also records a tracking call and wires an
 * AdFullScreenCallback that resumes the stored media on dismissal. On failure it only clears the
 * field.
 */
package player.callbacks;

import AC.AdTracker;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public AdmobInterstitialLoadCallback(EasyPlexMainPlayer player, Media media) {
        super();
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        player.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAd ad = interstitialAd;
        player.interstitialAd = ad;
        AdTracker.track();
        // The dismissal callback must be in place before the ad is shown for the dismissal to
        // reach resumeMedia.
        ad.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }
}
