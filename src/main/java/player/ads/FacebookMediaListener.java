/*
 * Continues to media playback once a Facebook interstitial fails or is dismissed. The adapter and
 * media captured at construction go to the static MediaAdapter.playMedia. Loads only notify
 * AdTracker, and clicks, impressions and display do nothing.
 */
package player.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordalix.data.local.entity.Media;

import AC.AdTracker;

public class FacebookMediaListener implements InterstitialAdListener {
    public final MediaAdapter owner;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookMediaListener(MediaAdapter owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    /**
     * Loading alone doesn't play; playback waits for a dismissal or an error.
     */
    @Override public void onAdLoaded(Ad ad) {
        InterstitialAd interstitialAd = this.ad;
        AdTracker.onInterstitialLoaded();
    }
    @Override public void onError(Ad ad, AdError adError) {
        // An error on load or show goes straight to playback, so the user isn't left waiting for a
        // dismissal that won't come.
        MediaAdapter.playMedia(owner, media);
    }
    @Override public void onAdClicked(Ad ad) {}
    /**
     * Continues through the static MediaAdapter.playMedia with the owner passed explicitly, on
     * dismissal. onError does the same.
     */
    @Override public void onInterstitialDismissed(Ad ad) {
        MediaAdapter.playMedia(owner, media);
    }
    @Override public void onLoggingImpression(Ad ad) {}
    @Override public void onInterstitialDisplayed(Ad ad) {}
}
