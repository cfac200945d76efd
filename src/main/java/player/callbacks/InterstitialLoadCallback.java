/*
 * Receives the result of an AdMob interstitial load started from the ad-choice dialog and keeps
 * the player's interstitialAd field in step with it.
 */
package player.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import responses.CommentsResponse;
import AC.AdTracker;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse adData;
    public final int index;

    public InterstitialLoadCallback(EasyPlexMainPlayer easyPlexMainPlayer, CommentsResponse adData, int index) {
        this.player = easyPlexMainPlayer;
        this.adData = adData;
        this.index = index;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load leaves the field null, and no full-screen callback is attached, so nothing
        // resumes playback from here.
        this.player.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.player.interstitialAd = interstitialAd;
        AdTracker.track();
        // The full-screen callback reads the player, response and index from this object.
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    }
}
