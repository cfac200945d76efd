/*
 * Links a Facebook interstitial to a media row so the row binds its media once the ad is out of
 * the way. Loads go to AdTracker. Error and dismissal both call owner.bindMedia with the captured
 * media, while clicks, impressions and display are ignored.
 */
package player.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordalix.data.local.entity.Media;

import AC.AdTracker;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdMediaAdapter.MediaViewHolder owner;
    /**
     * The ad given at construction; onAdLoaded reads this field rather than its own Ad parameter.
     */
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener(AdMediaAdapter.MediaViewHolder owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override public void onAdLoaded(Ad ad) {
        InterstitialAd interstitialAd = this.ad;
        AdTracker.onInterstitialLoaded();
    }
    @Override public void onError(Ad ad, AdError adError) {
        owner.bindMedia(media);
    }
    @Override public void onAdClicked(Ad ad) {}
    /**
     * Dismissal continues to bindMedia. onError does too, so a failed ad still binds the
     * media.
     */
    @Override public void onInterstitialDismissed(Ad ad) {
        owner.bindMedia(media);
    }
    @Override public void onLoggingImpression(Ad ad) {}
    @Override public void onInterstitialDisplayed(Ad ad) {}
}
