/*
 * Handles the result of an interstitial load for one media item. A failure leaves the adapter with
 * no ad. A success stores the ad on the adapter and attaches a full-screen callback that resumes
 * playback of that media once the ad is dismissed.
 */
package player.ads;

import AC.AdTracker;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public class AdmobLoadCallback extends InterstitialAdLoadCallback {

    public final MediaAdapter owner;
    public final Media media;

    public AdmobLoadCallback(MediaAdapter adapter, Media media) {
        this.owner = adapter;
        this.media = media;
    }

    @Override 
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.owner.adMobAd = null;
    }

    @Override 
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.owner.adMobAd = interstitialAd;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.owner.playerController;
        AdTracker.track();
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }
}
