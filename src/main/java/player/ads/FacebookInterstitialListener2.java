/*
 * Listens to an Audience Network interstitial shown ahead of a live channel. Both its dismissal
 * and any ad error start the channel through LiveTvAdapter.startPlayback with the held adapter and
 * media.
 */
package player.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordalix.data.local.entity.Media;

/**
 * Starts the live channel once the Facebook interstitial before it is dismissed.
 */
public class FacebookInterstitialListener2 implements InterstitialAdListener {
    public final LiveTvAdapter adapter;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener2(LiveTvAdapter adapter, InterstitialAd ad, Media media) {
        this.adapter = adapter;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        LiveTvAdapter.startPlayback(adapter, media);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An ad error also starts playback, so the channel still opens when the interstitial
        // cannot load or show.
        LiveTvAdapter.startPlayback(adapter, media);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
