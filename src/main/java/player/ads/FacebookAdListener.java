package player.ads;

import AC.AdTracker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordalix.data.local.entity.Media;

/**
 * Dismissing the Facebook interstitial calls playWithAds for the held media, which also resets the
 * adapter's ad setup. An error does the same, so a failed ad still starts playback.
 */
public class FacebookAdListener implements InterstitialAdListener {

    public final MediaAdsAdapter adapter;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookAdListener(MediaAdsAdapter adapter, InterstitialAd ad, Media media) {
        this.adapter = adapter;
        this.ad = ad;
        this.media = media;
    }

    @Override public void onInterstitialDisplayed(Ad ad) {

    }

    @Override public void onInterstitialDismissed(Ad ad) {
        adapter.playWithAds(media);
    }

    @Override public void onError(Ad ad, AdError adError) {
        adapter.playWithAds(media);
    }

    @Override public void onAdLoaded(Ad ad) {
        InterstitialAd interstitialAd = this.ad;
        AdTracker.trackAdLoaded();
        interstitialAd.show();
    }

    @Override public void onAdClicked(Ad ad) {

    }

    @Override public void onLoggingImpression(Ad ad) {

    }
}
